/*
 * Serializable category with id, name, a sort index and an optional product list.
 */
package com.dorriza.symelia.model;

import android.support.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;

public class Category implements Serializable {
    public int id;
    public String name;
    public @Nullable ArrayList<Product> products;

    public float sortIndex;
}
