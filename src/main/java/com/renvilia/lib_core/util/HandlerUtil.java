package com.renvilia.lib_core.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs code on the main thread from any thread.
 */
public class HandlerUtil {
    public static void runOnUiThread(Runnable runnable) {
        // The runnable is always posted, even from the main thread, so it runs later, never
        // inline.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
