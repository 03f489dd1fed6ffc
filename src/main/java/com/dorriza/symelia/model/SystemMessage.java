/*
 * Message record: user id, type, attach value, title and content.
 */
package com.dorriza.symelia.model;

import com.dorriza.base.model.BaseModel;

public class SystemMessage extends BaseModel {

    public int userId;
    public int type;
    public int attach;
    public String title;
    public String content;

}
