package com.renvilia.lib_core.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.renvilia.lib_core.R;
import com.renvilia.lib_core.view.datepick.MyDatePicker;
import com.renvilia.lib_core.view.letterorder.WaveSideBar;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The date picker's three modes and the contact letter bar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PickerViewsTest {
    private String[] picked;

    private static void touch(View v, int action, float y) {
        MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Drags the wheel up by the given number of rows (later items come to the middle). */
    private static void dragUp(View wheel, int rows) {
        float row = 40 * wheel.getResources().getDisplayMetrics().density;
        touch(wheel, MotionEvent.ACTION_DOWN, 300);
        touch(wheel, MotionEvent.ACTION_MOVE, 300 - rows * row);
        touch(wheel, MotionEvent.ACTION_UP, 300 - rows * row);
    }

    private MyDatePicker show(Activity activity, boolean range, boolean notShowDay, String date) {
        MyDatePicker picker = new MyDatePicker.Builder(activity, dateDesc -> picked = dateDesc)
                .textConfirm("确定").textCancel("取消").textTitle("选择日期")
                .minYear(1990).maxYear(2100).showDateRange(range).notShowDay(notShowDay)
                .dateChose(date).build();
        picker.showPopWin(activity);
        return picker;
    }

    @Test
    public void picksOneDateOneMonthOrARange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        MyDatePicker month = show(activity, false, true, "2024-05");
        assertEquals(View.GONE, month.getContentView().findViewById(R.id.picker_day).getVisibility());
        dragUp(month.getContentView().findViewById(R.id.picker_month), 2);
        month.getContentView().findViewById(R.id.picker_confirm).performClick();
        assertArrayEquals(new String[]{"2024-07"}, picked);
        assertFalse(month.isShowing());

        // the 31st of January becomes the 29th in February 2024
        MyDatePicker range = show(activity, true, false, "2024-01-31");
        View content = range.getContentView();
        content.findViewById(R.id.picker_date_end).performClick();
        dragUp(content.findViewById(R.id.picker_month), 1);
        content.findViewById(R.id.picker_confirm).performClick();
        assertArrayEquals(new String[]{"2024-01-31", "2024-02-29"}, picked);

        picked = null;
        MyDatePicker cancelled = show(activity, false, false, "2024-01-31");
        cancelled.getContentView().findViewById(R.id.picker_cancel).performClick();
        assertNull(picked);
        assertFalse(cancelled.isShowing());
    }

    @Test
    public void letterBarReportsTheLetterUnderTheFingerAndTheLift() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WaveSideBar bar = new WaveSideBar(activity, null);
        bar.layout(0, 0, 40, 270); // 27 rows of 10 px: A..Z, #
        List<String> events = new ArrayList<>();
        bar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                events.add(letter);
            }

            @Override
            public void onUp() {
                events.add("up");
            }
        });
        touch(bar, MotionEvent.ACTION_DOWN, 5);
        touch(bar, MotionEvent.ACTION_MOVE, 8);
        touch(bar, MotionEvent.ACTION_MOVE, 25);
        touch(bar, MotionEvent.ACTION_MOVE, 265);
        touch(bar, MotionEvent.ACTION_UP, 265);
        assertEquals("[A, C, #, up]", events.toString());
    }
}
