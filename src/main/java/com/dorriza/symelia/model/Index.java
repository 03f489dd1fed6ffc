/*
 * Pairs a user and a product with a distance; getDistance shows 850 as "850m" and 2345 as
 * DecimalUtil.OneFloat(2.345f) followed by "km".
 */
package com.dorriza.symelia.model;

import com.dorriza.base.model.BaseModel;
import com.dorriza.symelia.util.DecimalUtil;

public class Index extends BaseModel {

    public User user;

    public Product product;

    public long distance;
    public String getDistance(){
        if (distance < 1000){
            return distance + "m";
        }else {
            return DecimalUtil.OneFloat(distance / 1000f) +"km";
        }
    }

}
