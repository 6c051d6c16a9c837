package com.velviria.chatroom;

/**
 * Variable ids of this module's data-binding layouts. Names the app also uses keep the app-wide
 * ids (adapter 3, itemDecoration 10, vm 22).
 */
public class BR {
  public static final int _all = 0;

  public static final int adapter = 3;

  public static final int itemDecoration = 10;

  public static final int items = 23;

  public static final int serviceResult = 24;

  public static final int vm = 22;
}
