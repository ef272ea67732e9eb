/*
 * Result codes: 0 marks success and 1 marks failure.
 */
package com.renvilia.shigongtong.constant;

public class StringDef {
    public static final int SUCCESS_CODE = 0;//成功
    public static final int FAILURE_CODE = 1;//失败
}
