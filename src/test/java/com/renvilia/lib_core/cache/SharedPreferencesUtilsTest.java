package com.renvilia.lib_core.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SharedPreferencesUtilsTest {

    @Test
    public void storesByRuntimeTypeAndReadsBack() {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(SharedPreferencesUtils.getString(context, "access_token"));
        assertEquals(0, SharedPreferencesUtils.getInt(context, "user_id"));

        SharedPreferencesUtils.put(context, "access_token", "abc");
        SharedPreferencesUtils.put(context, "user_id", 42);
        assertEquals("abc", SharedPreferencesUtils.getString(context, "access_token"));
        assertEquals(42, SharedPreferencesUtils.getInt(context, "user_id"));

        // one file for every context of the app, and a later put replaces the value
        SharedPreferencesUtils.put(context.getApplicationContext(), "access_token", "def");
        assertEquals("def", SharedPreferencesUtils.getString(context, "access_token"));
    }
}
