/*
 * Holds one permission name string inside a nested permission class.
 */
package com.renvilia.shigongtong;

public final class Manifest {
  public static final class permission {
    public static final String shigongtong = "baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.jubao.shigongtong";
  }
}
