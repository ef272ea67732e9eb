/*
 * Robolectric tests of the attendance statistics screen. setUp logs in as ZHANG, posts one on-site
 * check-in for today straight to the server with the stored access token, and only then opens the
 * activity, so the first report counts it. The range picker is a PopupWindow. The tests move its
 * year wheel by tapping just above the centre, then confirm, and check the range text along with
 * either the reloaded count or the error toast for an end before the start.
 */
package com.renvilia.shigongtong.ui.sign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.testing.Session;
import com.renvilia.shigongtong.testing.Ui;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Attendance statistics: the default last seven days, a range from the picker, an invalid range. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class StatisticsActivityTest {
    private StatisticsActivity screen;
    private TextView range;
    private RecyclerView rows;

    @Before
    public void setUp() {
        Session.login(Session.ZHANG);
        String token = SharedPreferencesUtils.getString(RuntimeEnvironment.getApplication(), "access_token");
        // Sent over HTTP before the screen is built, so the first seven-day report already
        // includes it.
        Session.http("POST", "/sgt/attendance/clock", token,
                "{\"latitude\":39.9,\"longitude\":116.4,\"address\":\"工地\",\"attendanceCheckMode\":\"onSite\"}");
        screen = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        range = screen.findViewById(R.id.statistics_date_to_date);
        rows = screen.findViewById(R.id.statistics_rv);
    }

    /**
     * Reads the sum cell of the second row, which the first test shows is 实际出勤天数; it returns null
     * while that row is not laid out, so a wait can poll it.
     */
    private String onDuty() {
        View row = rows.getChildAt(1);
        return row == null ? null : ((TextView) row.findViewById(R.id.item_statistics_sum)).getText().toString();
    }

    /** Opens the range picker and returns its content. */
    private View picker() {
        range.performClick();
        // The popup is taken as the most recent one on the application shadow, so picker() must
        // run right after the click that shows it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    /** Taps the year wheel one row above the middle: the year before. */
    private static void earlierYear(View picker) {
        View wheel = picker.findViewById(R.id.picker_year);
        // Half the height is the wheel's centre, and 40 dp, converted to pixels by the density,
        // moves up to the row above; for example, a 200 px wheel at density 2 gives y = 100 - 80 =
        // 20.
        float y = wheel.getHeight() / 2f - 40 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point and time form a tap, not a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y, 0));
    }

    @Test
    public void countsTodaysCheckInInTheLastSevenDaysAndReloadsForAPickedRange() {
        LocalDate today = LocalDate.now();
        // The default range runs from seven days back to today, joined by 至 in LocalDate's
        // yyyy-MM-dd form.
        assertEquals(today.minusDays(7) + "至" + today, range.getText().toString());
        Ui.waitUntil("six rows", () -> rows.getChildCount() == 6);
        assertEquals("实际出勤天数", ((TextView) rows.getChildAt(1).findViewById(R.id.item_statistics_name)).getText().toString());
        assertEquals("1天", onDuty());

        View picker = picker();
        // The start moves two years back and the end one year back, so the confirmed range is
        // expected to run from two years ago to one year ago, same month and day.
        picker.findViewById(R.id.picker_date_start).performClick();
        earlierYear(picker);
        earlierYear(picker);
        picker.findViewById(R.id.picker_date_end).performClick();
        earlierYear(picker);
        picker.findViewById(R.id.picker_confirm).performClick();
        assertEquals(today.minusYears(2) + "至" + today.minusYears(1), range.getText().toString());
        // The picked range holds no check-in, so the count reloads to 0天.
        Ui.waitUntil("the picked range's report", () -> "0天".equals(onDuty()));
    }

    @Test
    public void anEndBeforeTheStartShowsTheError() {
        String shown = range.getText().toString();
        View picker = picker();
        // Only the end moves, one year back, so it falls before the start and confirm is refused.
        picker.findViewById(R.id.picker_date_end).performClick();
        earlierYear(picker);
        picker.findViewById(R.id.picker_confirm).performClick();
        assertEquals(screen.getString(R.string.please_select_valid_date_range), ShadowToast.getTextOfLatestToast());
        // The range text is unchanged, so the invalid choice is not applied.
        assertEquals(shown, range.getText().toString());
    }
}
