/*
 * Scales values by the display density of the given context's resources and rounds the result half
 * up.
 */
package com.renvilia.lib_core.util;

import android.content.Context;

/**
 * Conversions between dp and pixels, and the screen size.
 */
public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 3 dp at density 1.5 gives 4.5 + 0.5, so 5 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
