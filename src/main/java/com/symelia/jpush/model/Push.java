/*
 * Plain serializable holder of push message fields, public, mutable and unvalidated.
 */
package com.symelia.jpush.model;

import java.io.Serializable;

public class Push implements Serializable{
  public long id;
  public int quantity;
  public int type;
  public String order_id;
  public String title;
  public String content;
  public String msg_type;
}
