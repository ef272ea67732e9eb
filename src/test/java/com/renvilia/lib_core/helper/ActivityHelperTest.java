package com.renvilia.lib_core.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityHelperTest {

    public static class Target extends Activity {
    }

    @Test
    public void mapEntriesArriveAsStringExtras() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> map = new HashMap<>();
        map.put("to_contactbook_type", "add_disscussion_member");
        map.put("discussion_id", "d-7");

        ActivityHelper.startActivity(activity, Target.class, map);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Target.class.getName(), started.getComponent().getClassName());
        assertEquals("add_disscussion_member", started.getStringExtra("to_contactbook_type"));
        assertEquals("d-7", started.getStringExtra("discussion_id"));

        ActivityHelper.startActivityForResult(activity, Target.class, map, 125);
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(125, forResult.requestCode);
        assertEquals("d-7", forResult.intent.getStringExtra("discussion_id"));
    }
}
