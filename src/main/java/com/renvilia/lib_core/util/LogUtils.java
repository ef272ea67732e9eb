/*
 * Writes every message to the Android log under the tag "lib_core".
 */
package com.renvilia.lib_core.util;

import android.util.Log;

/**
 * Logging under one tag.
 */
public class LogUtils {
    private static final String TAG = "lib_core";

    public static void i(String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
