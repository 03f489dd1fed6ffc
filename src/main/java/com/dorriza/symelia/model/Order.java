/*
 * Order with its users, products and counters, plus getters that turn amounts into display text
 * through DecimalUtil.CancelZero. The per-product sums loop over products, so products must be
 * non-null when they run.
 */
package com.dorriza.symelia.model;

import com.dorriza.base.model.BaseModel;
import com.dorriza.symelia.util.DateUtils;
import com.dorriza.symelia.util.DecimalUtil;

import java.util.ArrayList;

public class Order extends BaseModel {

    public User user;
    public User fromUser;
    public User toUser;
    public String orderNumber;
    public int payType;
    public int orderStatus;

    public int orderType;
    public int isComment;

    public String orderStatusStr;
    public ArrayList<Product> products;


    public int buyCount;
    public int totalRental;

    public int giveBackCount;
    public int rental;
    public int deposit;

    public int price;

    /**
     * Sums product quantities; e.g. quantities 2 and 3 give 5.
     */
    public int getTotalCount() {
        int totalCount = 0;
        for (int i = 0; i < products.size(); i++) {
            totalCount += products.get(i).quantity;
        }
        return totalCount;
    }

    public String getTotalRental() {
        return "￥" + DecimalUtil.CancelZero(totalRental);

    }

    public String getCreateTime() {
        return DateUtils.TimetoDate(createTime,"-");
    }

    public String getItemOrderNumber() {
        return "订单号：" + orderNumber;

    }

    /**
     * Unlike getTotalRental, recomputes the sum from each product's total_rental instead of
     * reading the field.
     */
    public String getTotalRentalforOrder() {
        int totalRental = 0;
        for (int i = 0; i < products.size(); i++) {
            totalRental += products.get(i).total_rental;
        }
        return DecimalUtil.CancelZero(totalRental);
    }

    /**
     * Sums deposit times quantity: 2 × 500 plus 1 × 300 gives 1300 before CancelZero.
     * getEvaluationTotalRental computes the same sum with returned-deposit wording.
     */
    public String geiTotalRental() {
        int totalRental = 0;
        for (int i = 0; i < products.size(); i++) {
            int quantity = products.get(i).quantity;
            totalRental += products.get(i).deposit * quantity;
        }
        return "物品押金 ￥" + DecimalUtil.CancelZero(totalRental) + " 已托管在平台，归还物品时会自动退还";
    }

    public String getEvaluationTotalRental() {
        int totalRental = 0;
        for (int i = 0; i < products.size(); i++) {
            int quantity = products.get(i).quantity;
            totalRental += products.get(i).deposit * quantity;
        }
        return "物品押金 ￥" + DecimalUtil.CancelZero(totalRental) + " 已退回到原先的支付账户";
    }

    /**
     * Counts items still out as total quantity minus returned and bought, e.g. 5 − 2 − 1 gives
     * "待归还 3件".
     */
    public String getProductStatus() {
        return "待归还 " + (getTotalCount() - giveBackCount - buyCount) + "件";
    }
}
