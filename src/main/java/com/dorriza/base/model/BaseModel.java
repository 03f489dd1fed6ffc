/*
 * Serializable base giving a model a long id and a long creation time.
 */
package com.dorriza.base.model;

import java.io.Serializable;

public class BaseModel implements Serializable{
    public long id;
    public long createTime;
}
