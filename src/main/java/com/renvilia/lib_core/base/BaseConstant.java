/*
 * Shared request and result codes and intent extra keys; RESULT_OK -1 and RESULT_CANCELED 0 use
 * the same values as Android's Activity result codes.
 */
package com.renvilia.lib_core.base;

public class BaseConstant {
    public static final int REQUEST_CODE = 1;
    public static final int RESULT_CANCELED = 0;
    public static final int RESULT_OK = -1;
    public static final int NONE = -1;

    public static final String KEY_SERIALIZABLE = "key_serializable";
    public static final String KEY_FRAGMENT = "key_fragment";
    public static final String KEY_OBJECT = "key_object";
    public static final String KEY_ID = "key_id";
    public static final String KEY_URL = "key_url";
    public static final String KEY_TITLE = "key_title";
}
