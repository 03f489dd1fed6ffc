/*
 * Settings row: an image string or drawable resource, a title, and a Class reference.
 */
package com.dorriza.symelia.model;

import android.support.annotation.DrawableRes;

import com.dorriza.base.model.BaseModel;

public class Setting extends BaseModel {

    public String image;
    public String title;

    public @DrawableRes int drawable;
    public Class<?> clazz;
}
