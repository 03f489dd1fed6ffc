/*
 * Order payment request data: order id, pay type, and optional per-product quantity and prices.
 */
package com.dorriza.symelia.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

public class OrderInfo extends BaseModel {

    public @Nullable ArrayList<ProductInfo> products;
    public long orderId;
    public int payType;
}
