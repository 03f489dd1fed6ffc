/*
 * Quantity, rental and deposit for one product in an order.
 */
package com.dorriza.symelia.model;

import com.dorriza.base.model.BaseModel;

public class ProductInfo extends BaseModel {

    public int quantity;
    public int rental;
    public int deposit;
}
