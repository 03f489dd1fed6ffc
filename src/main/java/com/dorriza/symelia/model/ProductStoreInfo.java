/*
 * Store counters with display getters; the order-count getters show "99+" for any value over 99.
 */
package com.dorriza.symelia.model;

import com.dorriza.base.model.BaseModel;
import com.dorriza.symelia.util.DecimalUtil;

public class ProductStoreInfo extends BaseModel {

    public int offerCount;
    public int productCount;
    public int orderCount;
    public int lendOrderCount;
    public int saleOrderCount;
    public int waitCommentOrderCount;
    public int lendCount;
    public int saleCount;
    public int soldOutCount;
    public int monthSale;

    public String getMonthSale() {
        return DecimalUtil.CancelZero(monthSale);
    }

    public String getLendOrderCount() {
        return lendOrderCount > 99 ? "99+" : lendOrderCount + "";
    }

    public boolean isGone() {
        return lendOrderCount == 0;
    }

    public String getSaleOrderCount() {
        return saleOrderCount > 99 ? "99+" : saleOrderCount + "";
    }

    public String getWaitCommentOrderCount() {
        return waitCommentOrderCount > 99 ? "99+" : waitCommentOrderCount + "";

    }

    /**
     * History is what remains after the open lend, sale and awaiting-comment orders, e.g. 150 − 20
     * − 10 − 5 = 115 shows "99+". A negative difference is shown as it is.
     */
    public String getHistoryOrderCount() {
        int historyOrderCount = orderCount - lendOrderCount - saleOrderCount - waitCommentOrderCount;
        return historyOrderCount > 99 ? "99+" : historyOrderCount + "";
    }
}
