/*
 * Category tree node holding a name, its parent's id and its child nodes.
 */
package com.dorriza.symelia.model;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

public class CategorySub extends BaseModel {

    public String name;

    public long parentId;

    public ArrayList<CategorySub> items;
}
