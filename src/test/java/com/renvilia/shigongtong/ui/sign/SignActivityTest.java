/*
 * Robolectric tests of the sign-in screen, run on a 360x800 dp screen with Geocoder shadowed so
 * that any point resolves to one fixed Beijing address. Each test logs in as ZHANG and grants fine
 * location first; a position is supplied by setting the LocationManager's last known GPS location
 * before the activity opens. The main test waits for the address and the live clock, taps the
 * on-site and then the out-of-site button, checks the rows and the server's clockIns, and reopens
 * the screen to see today's list reload from the server. The other tests check the failure toast
 * when there is no position, and the statistics button.
 */
package com.renvilia.shigongtong.ui.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvilia.lib_core.util.DateUtils;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.server.BackendServer;
import com.renvilia.shigongtong.testing.Session;
import com.renvilia.shigongtong.testing.Ui;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** Sign-in: the location and its address, the live clock, check-ins on site and out, today's list from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp", shadows = SignActivityTest.OneAddressGeocoder.class)
public class SignActivityTest {
    /**
     * Both the list row and the server record are expected to hold this line followed directly by
     * PLACE, with no separator.
     */
    static final String ADDRESS = "北京市朝阳区建国路88号";
    static final String PLACE = "现代城";

    /** The device's geocoder: every point is one address in 北京. */
    @Implements(Geocoder.class)
    public static class OneAddressGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address a = new Address(Locale.CHINA);
            a.setLocality("北京");
            a.setAddressLine(0, ADDRESS);
            a.setFeatureName(PLACE);
            return Collections.singletonList(a);
        }
    }

    /**
     * Kept so tearDown can take the activity down; it stays null if a test never opened one.
     */
    private ActivityController<SignActivity> controller;

    @Before
    public void setUp() {
        Session.login(Session.ZHANG);
        // Granted before any activity is built, so the permission is already in place when the
        // screen starts locating.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        // The main test destroys and reopens the screen itself, so by this point controller refers
        // to the second instance.
        if (controller != null) controller.pause().stop().destroy();
    }

    /**
     * Sets the last known GPS position on the shadowed LocationManager; the main test calls it
     * before open() so the position is there when the screen starts.
     */
    static void setLocation(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private SignActivity open() {
        // Stored in the field before returning, so tearDown can close it.
        controller = Robolectric.buildActivity(SignActivity.class).setup();
        return controller.get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void locatesChecksInOnSiteAndOutAndListsTodayAfterRestart() throws Exception {
        setLocation(39.9087, 116.4605);
        SignActivity sign = open();
        // signInAddress is private; reflection lets the test wait until an address has been
        // resolved before it taps, because tapping earlier checks nothing in.
        java.lang.reflect.Field address = SignActivity.class.getDeclaredField("signInAddress");
        address.setAccessible(true);
        Ui.waitUntil("the address", () -> {
            try {
                return address.get(sign) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        TextView clock = sign.findViewById(R.id.signin_time);
        // The clock text is filled in after start, so the test waits for an hh:mm:ss value rather
        // than reading it at once.
        Ui.waitUntil("the clock", () -> clock.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        assertEquals(DateUtils.getYYMMDD(new java.util.Date()), ((TextView) sign.findViewById(R.id.signin_date)).getText().toString());

        RecyclerView rv = sign.findViewById(R.id.signin_rv);
        sign.findViewById(R.id.check_clock).performClick();
        // The list grows only after the server accepts the check-in, so one child is the on-site
        // row.
        Ui.waitUntil("the on-site row", () -> rv.getChildCount() == 1);
        View row = rv.getChildAt(0);
        assertEquals(ADDRESS + PLACE, text(row, R.id.item_signin_location));
        assertEquals(sign.getString(R.string.audit_clock), text(row, R.id.item_signin_clock_type));
        assertTrue(text(row, R.id.item_signin_clock_time).matches("\\d\\d:\\d\\d"));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());

        sign.findViewById(R.id.signin_clock).performClick();
        Ui.waitUntil("the out row on top", () -> rv.getChildCount() == 2);
        // The newer row sits at position 0. Its label depends on the hour: a time of 09:15 gives
        // 9, below 12, so signin_clock is expected; 14:05 gives 14, so signout_clock is expected.
        String hour = text(rv.getChildAt(0), R.id.item_signin_clock_time).substring(0, 2);
        assertEquals(sign.getString(Integer.parseInt(hour) < 12 ? R.string.signin_clock : R.string.signout_clock),
                text(rv.getChildAt(0), R.id.item_signin_clock_type));

        // The server keeps check-ins in the order they were sent: on-site first, then out.
        JSONArray clocks = BackendServer.state().getJSONArray("clockIns");
        assertEquals(2, clocks.size());
        JSONObject first = clocks.getJSONObject(0);
        assertEquals("onSite", first.getString("attendanceCheckMode"));
        assertEquals("outSite", clocks.getJSONObject(1).getString("attendanceCheckMode"));
        assertEquals(ADDRESS + PLACE, first.getString("address"));
        // The coordinates pass unchanged from the set position, within 1e-6 degrees.
        assertEquals(39.9087, first.getDoubleValue("latitude"), 1e-6);
        assertEquals(116.4605, first.getDoubleValue("longitude"), 1e-6);

        // Closing and reopening shows the list comes from the server, not from rows the first
        // activity added; open() also replaces controller.
        controller.pause().stop().destroy();
        RecyclerView again = open().findViewById(R.id.signin_rv);
        Ui.waitUntil("today's list", () -> again.getChildCount() == 2);
        // After the reload the older on-site row is second, matching the newest-first order.
        assertEquals(ADDRESS + PLACE, text(again.getChildAt(1), R.id.item_signin_location));
        assertTrue(Session.hasText(again, sign.getString(R.string.audit_clock)));
    }

    @Test
    public void withoutALocationShowsTheFailure() {
        // No setLocation here, so there is no last known position and locating fails.
        SignActivity sign = open();
        Ui.waitUntil("the failure toast",
                () -> RuntimeEnvironment.getApplication().getString(R.string.location_fail).equals(ShadowToast.getTextOfLatestToast()));
        // a tap before any fix checks nothing in
        ShadowToast.reset();
        sign.findViewById(R.id.check_clock).performClick();
        sign.findViewById(R.id.signin_clock).performClick();
        // After both taps the latest toast is still the failure message.
        assertEquals(sign.getString(R.string.location_fail), ShadowToast.getTextOfLatestToast());
        // Lets pending work run first, so a request sent late would still show up in the count.
        Ui.idle();
        assertEquals(0, BackendServer.state().getJSONArray("clockIns").size());
    }

    @Test
    public void statisticsTitleButtonOpensStatistics() {
        SignActivity sign = open();
        // Cleared first, so the started intent read below is the one this tap caused.
        Session.clearStarted();
        sign.findViewById(R.id.tv_right).performClick();
        assertEquals(StatisticsActivity.class.getName(), Session.nextStarted().getComponent().getClassName());
    }
}
