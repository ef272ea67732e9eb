// Stand-in for the Baidu map SDK's SDKInitializer: keeps the application context the search services (GeoCoder) use.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;

    /** Call once (Application.onCreate) before GeoCoder is used. */
    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /** The context given to initialize; IllegalStateException before it. */
    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("SDKInitializer.initialize(Context) has not been called");
        }
        return context;
    }
}
