/*
 * Both start methods build the same Intent in buildIntent, which copies each map entry into an
 * extra according to the value's runtime type. They differ only in how the activity is started.
 */
package com.renvilia.lib_core.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Map;

/**
 * Starts activities with the entries of a map as intent extras.
 */
public class ActivityHelper {

    public static void startActivity(Context context, Class<?> cls, Map<String, Object> map) {
        context.startActivity(buildIntent(context, cls, map));
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, Map<String, Object> map, int requestCode) {
        activity.startActivityForResult(buildIntent(activity, cls, map), requestCode);
    }

    /**
     * String values become String extras, so receivers read them with getStringExtra.
     */
    private static Intent buildIntent(Context context, Class<?> cls, Map<String, Object> map) {
        Intent intent = new Intent(context, cls);
        // A null map gives an intent with no extras.
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof String) {
                    intent.putExtra(entry.getKey(), (String) value);
                } else if (value instanceof Parcelable) {
                    intent.putExtra(entry.getKey(), (Parcelable) value);
                } else if (value instanceof Serializable) {
                    intent.putExtra(entry.getKey(), (Serializable) value);
                } else if (value != null) {
                    // Values that are neither Parcelable nor Serializable are passed as their
                    // toString(). Null values add no extra at all.
                    intent.putExtra(entry.getKey(), value.toString());
                }
            }
        }
        return intent;
    }
}
