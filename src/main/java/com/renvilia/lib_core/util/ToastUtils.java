/*
 * Shows a Toast.LENGTH_SHORT toast, either from a string or from a string resource id.
 */
package com.renvilia.lib_core.util;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Short toasts.
 */
public class ToastUtils {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * An int here is treated as a resource id, so a plain number is looked up as a resource rather
     * than shown as text.
     */
    public static void showToast(Context context, @StringRes int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
