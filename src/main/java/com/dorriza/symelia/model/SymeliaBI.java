/*
 * Currency record with amount, description, trade number and user, plus display getters.
 */
package com.dorriza.symelia.model;

import com.dorriza.base.model.BaseModel;
import com.dorriza.symelia.util.DateUtils;

public class SymeliaBI extends BaseModel {

    public long amount;
    public String desc;
    public int symeliaCurrency;
    public String tradeNo;
    public int userId;

    /**
     * Positive amounts get "+" and colour #eb5b4c in HTML, e.g. 50 gives "+50". Zero and negative
     * amounts appear in black with no added sign.
     */
    public String getAmout() {
        if (amount > 0) {
            return "<font color='#eb5b4c'>+" + String.valueOf(amount) + "</font>";
        } else {
            return "<font color='#000000'>" + String.valueOf(amount) + "</font>";
        }

    }

    public String getTime() {
        return DateUtils.TimetoDateHour(createTime,"-");
    }
}
