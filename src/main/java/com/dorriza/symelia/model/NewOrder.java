/*
 * Order as created: order and user ids, pay type, total rental, and optional per-product quantity
 * and prices.
 */
package com.dorriza.symelia.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

public class NewOrder extends BaseModel {

    public long orderId;
    public long userId;
    public int payType;
    public int totalRental;
    public @Nullable ArrayList<ProductInfo> products;
}
