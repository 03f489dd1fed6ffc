/*
 * Holds a float rate and an integer extra value.
 */
package com.dorriza.symelia.model;

import com.dorriza.base.model.BaseModel;

public class Rate extends BaseModel {

    public float rate;
    public int extra;
}
