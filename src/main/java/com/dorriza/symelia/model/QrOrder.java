/*
 * Groups an order with an optional owning user and an optional product list.
 */
package com.dorriza.symelia.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

public class QrOrder extends BaseModel {

    public @Nullable User owner;
    public @Nullable ArrayList<Product> products;
    public Order order;
}
