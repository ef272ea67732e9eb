package com.renvilia.lib_core.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * System values and the system's phone and messages apps.
 */
public class SystemUtils {

    public static int getStatusBarHeight(Context context) {
        // The height is read from the platform's own dimen. If that resource is absent, the result
        // is 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Opens the dialler with the number filled in; the user places the call.
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only fills in the dialler, so no call permission is needed.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * Opens the messages app with the number as recipient.
     */
    public static void sendSMS(Context context, String phone) {
        // The smsto: scheme opens a new message addressed to the number. Nothing is sent until the
        // user sends it.
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone)));
    }
}
