/*
 * Declares public static final int constants and nothing else. Each VALUE_ name matches the
 * decimal value of its hex literal, and the other names carry plain decimal values.
 */
package com.wz.platform.compass;

public class BR {
  public static final int VALUE_0 = 0x0;

  public static final int VALUE_22 = 0x16;

  public static final int VALUE_5 = 0x05;

  public static final int VALUE_16 = 0x10;

  public static final int VALUE_3 = 0x03;

  public static final int VALUE_8 = 0x08;

  public static final int VALUE_14 = 0x0e;

  public static final int VALUE_12 = 0x0c;

  public static final int VALUE_9 = 0x09;

  public static final int VALUE_18 = 0x12;

  public static final int VALUE_10 = 0x0a;

  public static final int VALUE_2 = 0x02;

  public static final int activity = 2;

  public static final int couponAdapter = 40;

  public static final int daoLiuAdapter = 41;

  public static final int fullAdapter = 42;

  public static final int gridDecoration = 43;

  public static final int item = 9;

  public static final int price = 45;

  public static final int locked = 46;

  public static final int lockTip = 47;

  public static final int unlockState = 48;

  public static final int displayState = 49;
}
