package com.dorriza.symelia.model;

import com.dorriza.base.model.BaseModel;
import com.dorriza.symelia.util.DateUtils;
import com.dorriza.symelia.util.DecimalUtil;

/**
 * The wallet balance (wallet/balance) and one wallet trade row (wallet/trade). Amounts are in cents.
 */
public class Wallet extends BaseModel {

    public int balance;
    public int amount;
    public String desc;

    public String getBalance() {
        return "￥" + DecimalUtil.CancelZero(balance);
    }

    /**
     * Trade amount with its sign, e.g. 1050 gives "+10.5" and -200 gives "-2".
     */
    public String getAmount() {
        return (amount > 0 ? "+" : "") + DecimalUtil.CancelZero(amount);
    }

    public String getTime() {
        return DateUtils.TimetoDateHour(createTime, "-");
    }
}
