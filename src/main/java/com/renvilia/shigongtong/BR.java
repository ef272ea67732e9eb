/*
 * Integer ids for binding variables, which the bindings use for vm and _all.
 */
package com.renvilia.shigongtong;

public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
