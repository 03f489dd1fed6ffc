/*
 * Place with latitude, longitude, a detail text and a name.
 */
package com.dorriza.symelia.model;

import com.dorriza.base.model.BaseModel;

public class Address extends BaseModel {

    public double lat;
    public double lng;

    public String detail;
    public String name;

}
