/*
 * Product listing with prices, stock, order counters and location, plus getters that turn these
 * into display text. Most amounts go through DecimalUtil.CancelZero with a "￥" prefix. rentalType
 * chooses per-day wording when it is 1 and per-hour wording otherwise, in getRental, getItemRental
 * and getDialogType. Some getters return HTML font markup instead of plain text.
 */
package com.dorriza.symelia.model;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.dorriza.base.model.BaseModel;
import com.dorriza.symelia.util.DecimalUtil;

import java.util.ArrayList;

public class Product extends BaseModel {

    public String spuName;
    public int categoryId;
    public int isOffer;
    public double lat;
    public double lng;
    public long spuCategoryId;
    public long distance;
    public String categoryName;
    public String picture;

    public @Nullable String address;

    public int selected_count;

    public boolean isSelected;
    //价格
    public int price;

    //租金
    public int rental;

    public @Nullable String desc;
    //押金
    public int deposit;
    //出租时间
    public int time;

    public int orderStatus;

    public @Nullable String name;
    public @Nullable String barCode;

    //出租类型
    public int rentalType;

    public int updateTime;

    public @Nullable ArrayList<String> pictures = new ArrayList<>();

    public User user;

    public int total_rental;

    public int quantity;

    public int lendCount;

    public int buyCount;

    public int giveBackCount;

    public String TotalWaitReturn;

    public int salable;

    public int salePrice;

    public int stock;

    public String getSalePrice() {

        return DecimalUtil.CancelZero(salePrice);
    }

    public String getTotalRental() {

        return "￥" + DecimalUtil.CancelZero(total_rental);
    }

    //押金
    public String getDeposit() {
        return "￥" + DecimalUtil.CancelZero(deposit);
    }

    /**
     * Below 1000, shows the raw number with "m"; otherwise divides by 1000, e.g. 2345 becomes
     * OneFloat(2.345f) followed by "km".
     */
    public String getDistance() {
        if (distance < 1000){
            return distance + "m";
        }else {
            return DecimalUtil.OneFloat(distance / 1000f) +"km";
        }
    }

    /**
     * E.g. rental 500 with rentalType 1 gives "￥" + CancelZero(500) + "/天"; any other type ends in
     * "/小时".
     */
    public String getRental() {
        if (rentalType == 1) {
            return "￥" + DecimalUtil.CancelZero(rental) + "/天";
        }
        return "￥" + DecimalUtil.CancelZero(rental) + "/小时";
    }

    /**
     * Same text as getRental, wrapped in a red font tag.
     */
    public String getItemRental() {

        if (rentalType == 1) {
            return "<font color='#eb5b4c'>￥" + DecimalUtil.CancelZero(rental) + "/天</font>";
        }
        return "<font color='#eb5b4c'>￥" + DecimalUtil.CancelZero(rental) + "/小时</font>";
    }

    /**
     * isOffer 1 reads as on the shelf ("上架中"); every other value reads as off the shelf.
     */
    public String getIsOffer() {
        if (isOffer == 1) {
            return "上架中";
        }
        return "已下架";
    }

    /**
     * Returns "" instead of null.
     */
    public String getBarCode() {
        return TextUtils.isEmpty(barCode) ? "" : barCode;
    }

    public String getStock() {
        return "库存" + String.valueOf(stock) + "件";
    }

    public String getDepositforPop() {
        return "￥" + DecimalUtil.CancelZero(deposit) + "押金";
    }

    public String getBuyCount() {
        return buyCount + "";
    }

    public String getBuyCountforItemt() {
        return "×" + quantity;
    }

    /**
     * With no pictures, falls back to a fixed default image URL; otherwise returns the first
     * picture.
     */
    public String getImage() {
        if (pictures == null || pictures.isEmpty()) {
            return "http://api.shop.example:8007/upload/pictures/2017-11-15/img5a0bfe99c949c.png";
        } else {
            return pictures.get(0);
        }
    }

    public String getTime() {
        return "借出时长：" + String.valueOf(time) + "小时";
    }

    public String getItemTime() {
        return time + "小时";
    }

    /**
     * Always returns an empty string.
     */
    public String getRent() {
        return "";
    }

    public String getDialogType() {
        if (rentalType == 1) {
            return "修改租金（￥/每天）";
        } else {
            return "修改租金（￥/小时）";
        }
    }

    public String getDialogRental() {
        return DecimalUtil.CancelZero(rental);
    }

    public String getDialogDeposit() {
        return DecimalUtil.CancelZero(deposit);
    }

    public String getItemTotalRental() {
        return DecimalUtil.CancelZero(total_rental);
    }

    /**
     * Multiplies before formatting: deposit 500 × quantity 3 gives CancelZero(1500).
     */
    public String getAllDeposit() {
        return DecimalUtil.CancelZero(deposit * quantity);
    }

    /**
     * Integer-divides total_rental by 100 and skips CancelZero, so 12345 shows as "收益：￥123".
     */
    public String getRvTotalRental() {
        return "收益：￥" + total_rental / 100;
    }

    public String getRvTotalRentalDelShouYi() {
        return "￥" + DecimalUtil.CancelZero(total_rental);
    }

    public String getIndexStock() {
        return stock + "件物品出借";
    }

    /**
     * orderStatus 2 means completed and 0 means unpaid. Any other status reports items still out:
     * quantity 5 with 2 returned and 1 bought gives "2件待归还", and 0 left gives "已归还".
     */
    public String getStatusDesc() {
        if (orderStatus == 2) {
            return "交易已完成";
        } else if (orderStatus == 0) {
            return "订单未支付";
        } else {
            if (quantity == giveBackCount + buyCount) {
                return "已归还";
            } else {
                return quantity - giveBackCount - buyCount + "件待归还";
            }

        }
    }

    public String getInventory() {
        return "库存量:" + stock + "件，借出" + lendCount + "件";
    }

    public String getDetailDeposit() {
        return "押金:" + DecimalUtil.CancelZero(deposit) + "元";

    }


}
