/*
 * Draws a PieChart into a bitmap after a touch and checks one pixel that only the enlarged form of
 * the touched slice can cover.
 */
package com.renvilia.lib_core.view.chart;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The ring chart: a touched slice is drawn enlarged. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PieChartTest {

    @Test
    public void touchOnAPaddedChartEnlargesTheSliceUnderTheFinger() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PieChart chart = new PieChart(activity);
        // Without animation, the draw below shows the final state at once.
        chart.isAnimated = false;
        chart.setPadding(50, 50, 50, 50);
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 400);
        // centre (200, 200), ring 84..120; the first slice runs from 0 to 8 degrees
        long now = SystemClock.uptimeMillis();
        // The point (300, 205) lies about 100.1 px from the centre at about 2.9 degrees, which is
        // inside the ring and inside the first slice.
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 205, 0));

        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        // 126 from the centre at 4 degrees lies only on the enlarged ring (92..132)
        assertEquals(0xffccff00, bitmap.getPixel(326, 209));
    }
}
