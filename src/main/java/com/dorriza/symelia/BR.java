/*
 * Integer ids for data-binding names in this package, numbered alphabetically from 1, with _all at
 * 0 standing for every property at once.
 */
package com.dorriza.symelia;

public class BR {
  public static final int _all = 0;

  public static final int background = 1;

  /**
   * Names are case-sensitive, so clickHandle, clickHandler and clickhandler are three separate
   * ids.
   */
  public static final int clickHandle = 2;

  public static final int clickHandler = 3;

  public static final int clickhandler = 4;

  public static final int data = 5;

  public static final int dataHandler = 6;

  public static final int isEdit = 7;

  public static final int item = 8;

  public static final int leftIcon = 9;

  public static final int loading = 10;

  public static final int nav = 11;

  public static final int rightIcon = 12;

  public static final int rightText = 13;

  public static final int selected = 14;

  public static final int showHeader = 15;

  public static final int showLeft = 16;

  public static final int showRight = 17;

  public static final int title = 18;
}
