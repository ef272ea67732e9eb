package com.renvilia.lib_core.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed access to the one preferences file shared by the whole app.
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "config";

    private static SharedPreferences getSp(Context context) {
        // MODE_PRIVATE means only this app can read the file.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the value with the putter of its runtime type; any other type is stored as its
     * toString().
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getSp(context).edit();
        // Only Integer, Boolean, Long and Float keep their type. Double, String and all other
        // types go through putString and must be read back with getString.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            // A null value removes the key, so getString then returns null and getInt returns 0.
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        // apply() writes to disk asynchronously, but reads see the new value at once.
        editor.apply();
    }

    /**
     * @return the stored string, or null when the key is absent
     */
    public static String getString(Context context, String key) {
        return getSp(context).getString(key, null);
    }

    /**
     * @return the stored int, or 0 when the key is absent
     */
    public static int getInt(Context context, String key) {
        return getSp(context).getInt(key, 0);
    }
}
