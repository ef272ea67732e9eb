/*
 * Shows toasts through the application Context from App.getContext(), so callers need no Activity.
 * The public methods only pick LENGTH_SHORT or LENGTH_LONG and pass either a string resource id or
 * text to one of the two private helpers.
 */
package com.renvilia.shigongtong.utils;

import android.widget.Toast;

import com.renvilia.shigongtong.App;

public class ToastUtils {
    /**
     * Toast.LENGTH_SHORT
     */
    public static void showShortToast(int message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    /**
     * Toast.LENGTH_SHORT
     */
    public static void showShortToast(CharSequence message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    /**
     * Toast.LENGTH_LONG
     */
    public static void showLongToast(int message) {
        showToast(message, Toast.LENGTH_LONG);
    }

    /**
     * Toast.LENGTH_LONG
     */
    public static void showLongToast(CharSequence message) {
        showToast(message, Toast.LENGTH_LONG);
    }

    /**
     * Toast.makeText treats the int as a string resource id, not as a number to display.
     */
    private static void showToast(int message, int duration) {
        Toast.makeText(App.getContext(), message, duration).show();
    }

    private static void showToast(CharSequence message, int duration) {
        Toast.makeText(App.getContext(), message, duration).show();
    }


}
