/*
 * Payment parameters for an order; _package maps to the JSON key "package" through Gson's
 * SerializedName because package is a Java keyword.
 */
package com.dorriza.symelia.model;

import com.google.gson.annotations.SerializedName;
import com.dorriza.base.model.BaseModel;

public class PayInfo extends BaseModel {

    public String appid;
    public String noncestr;
    @SerializedName("package")
    public String _package;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;
    public String orderInfo;
    public String orderNumber;
}
