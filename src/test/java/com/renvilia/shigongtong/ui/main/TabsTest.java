/*
 * Exercises the work and application tabs as MainActivity hosts them. A Session login, a
 * last-known GPS location and the Beijing Geocoder shadow give both tabs a project and a city.
 * setUp waits until both tabs have loaded their reports, attendance, task rings, app grid, banner,
 * notices and categories, then clears the recorded started intents. Tests read views under the two
 * tab roots, click links and check each started Intent through opened() or nextStarted(), drive
 * the month pickers with synthetic touches, post EventBus messages, and replay web-page bridge
 * callbacks that switch project or process. The private helpers at the end wrap those lookups and
 * assertions.
 */
package com.renvilia.shigongtong.ui.main;

import static com.renvilia.shigongtong.testing.Session.hasText;
import static com.renvilia.shigongtong.testing.Session.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.eventbus.MessageWrap;
import com.renvilia.shigongtong.groupchat.contactsbook.ContactsBookActivity;
import com.renvilia.shigongtong.testing.Session;
import com.renvilia.shigongtong.testing.Ui;
import com.renvilia.shigongtong.ui.advert.AdvertActivity;
import com.renvilia.shigongtong.ui.announcement.AnnouncementDetailActivity;
import com.renvilia.shigongtong.ui.announcement.AnnouncementListActivity;
import com.renvilia.shigongtong.ui.h5.WebViewActivity;
import com.renvilia.shigongtong.ui.main.application.ApplicationFragment;
import com.renvilia.shigongtong.ui.main.work.WorkFragment;
import com.renvilia.shigongtong.ui.sign.SignActivity;
import com.renvilia.shigongtong.weight.CircleProgress;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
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

/** The work and application tabs as MainActivity hosts them, after logging in as 张建国 (project 1001), located in 北京. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TabsTest.Beijing.class)
public class TabsTest {

    /** The platform geocoder finds every place in 北京市. */
    @Implements(Geocoder.class)
    public static class Beijing {
        /**
         * Robolectric runs this in place of Geocoder.getFromLocation. The coordinates and
         * maxResults are ignored, and the result is always one Address with only the locality set,
         * which both tabs show in tv_addr.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLocality("北京市");
            return List.of(address);
        }
    }

    /**
     * Uses the default "yyyy-MM" pattern and is computed once per test instance, the same form the
     * report card's tv_date shows.
     */
    private final String month = new SimpleDateFormat("yyyy-MM").format(new Date());
    /**
     * Kept as the controller rather than the activity so tearDown can take it through pause, stop
     * and destroy.
     */
    private ActivityController<MainActivity> main;
    /**
     * The root views of the two tab fragments. Every view check and click in the tests searches
     * under one of these.
     */
    private View work;
    private View apps;

    @Before
    public void setUp() {
        Session.login(Session.ZHANG);
        // Only the presence of a last-known GPS fix matters, because the Beijing shadow ignores
        // the coordinates it is given.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9);
        here.setLongitude(116.4);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // The location must be set before setup(), or the tabs would look it up before it exists.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        work = tab(WorkFragment.class).getView();
        apps = tab(ApplicationFragment.class).getView();
        // the work tab's apps, banner and notices come from the application tab's replies
        Ui.waitUntil("both tabs' data", () -> !text(work, R.id.tv_submit_count).isEmpty()
                && !text(work, R.id.tv_should_arrive_size).isEmpty() && work.findViewById(R.id.progress_pending) != null
                && work.findViewById(R.id.grid) != null && work.findViewById(R.id.home_play_banner).findViewWithTag(1) != null
                && hasText(work, "系统升级通知") && hasText(apps, "协同办公"));
        // Clearing here means opened() and nextStarted() in a test see only intents that the
        // test's own clicks caused.
        Session.clearStarted();
    }

    @After
    public void tearDown() {
        // Ends the activity's lifecycle after each test, so it does not outlive the test that
        // built it.
        main.pause().stop().destroy();
    }

    @Test
    public void workTabShowsProjectProcessTasksReportAndAttendance() {
        assertEquals("滨江花园3号楼", text(work, R.id.tv_title));
        assertTrue(hasText(work, "当前工序:主体结构"));
        // process 2002: two open, two done, one past due
        assertEquals(2, ring(R.id.progress_pending).getProgress());
        assertEquals(2, ring(R.id.progress_processed).getProgress());
        assertEquals(1, ring(R.id.progress_overdue).getProgress());
        assertEquals(5, ring(R.id.progress_overdue).getProgressMax());
        // this month's two reports
        assertEquals(month, text(work.findViewById(R.id.ly_my_report), R.id.tv_date));
        // The arguments are, in order, submitted, page views, comments and likes, the four counts
        // on the report card.
        assertReport("2", "20", "4", "7");
        // The attendance figures are read from the same endpoint for the same month rather than
        // hard-coded, so the check holds in whatever month the test runs.
        JSONObject sign = Session.http("GET", "/sgt/attendance/report/month?month=" + month, token(), null).getJSONObject("data");
        assertEquals(sign.getString("daysOfAttendance"), text(work, R.id.tv_should_arrive_size));
        assertEquals(sign.getString("daysOnDuty"), text(work, R.id.tv_sign_size));
        assertEquals(sign.getString("absenceFromDuty"), text(work, R.id.tv_absent_size));
        // five common apps, by clicks or else the first ones
        assertEquals(5, ((GridView) work.findViewById(R.id.grid)).getAdapter().getCount());
    }

    @Test
    public void bothTabsShowTheWeatherOfTheLocatedCity() {
        for (View tab : new View[]{work, apps}) {
            // The weather can arrive after setUp's condition is met, so each tab is polled for the
            // temperature text before its sky and city are read.
            Ui.waitUntil("weather", () -> "20/30".equals(text(tab, R.id.tv_weather)));
            assertEquals("晴", text(tab, R.id.tv_sky));
            assertEquals("北京市", text(tab, R.id.tv_addr));
        }
    }

    @Test
    public void workTabLinksOpenTheirScreens() {
        // The banner item tagged 1 starts AdvertActivity with the fixture advert id.
        work.findViewById(R.id.home_play_banner).findViewWithTag(1).performClick();
        assertEquals("302", opened(AdvertActivity.class).getStringExtra("id"));
        work.findViewById(R.id.tv_notice).performClick();
        // The notice detail screen reads its id from the extra "Id", while the advert screen reads
        // "id".
        assertEquals("401", opened(AnnouncementDetailActivity.class).getStringExtra("Id"));
        work.findViewById(R.id.tv_more).performClick();
        opened(AnnouncementListActivity.class);
        work.findViewById(R.id.goto_sign).performClick();
        // The sign screen receives the current project's id.
        assertEquals("1001", opened(SignActivity.class).getStringExtra("projectId"));
        // the project pages get the token from the bridge, not in their URL
        String h5 = RuntimeEnvironment.getApplication().getString(R.string.h5_url);
        work.findViewById(R.id.tv_title).performClick();
        // The URL carries only the hash route and the project id.
        assertEquals(h5 + "/#/projectDetail?projectId=1001", opened(WebViewActivity.class).getStringExtra("pageurl"));
        work.findViewById(R.id.iv_list).performClick();
        assertEquals(h5 + "/#/projectManage/projectList", opened(WebViewActivity.class).getStringExtra("pageurl"));
    }

    @Test
    public void repeatedAdvertAndNoticeMessagesShowEachRecordOnce() {
        Context app = RuntimeEnvironment.getApplication();
        // The number of advert records cached under "ad_info". After the post, the banner must
        // have exactly this many pages, so a repeated message must not add duplicate pages.
        int adverts = JSONObject.parseObject(SharedPreferencesUtils.getString(app, "ad_info")).getJSONArray("records").size();
        EventBus.getDefault().post(MessageWrap.getInstance("", 3));
        // The banner's first child is the ViewPager whose adapter count is the page count.
        ViewPager pages = (ViewPager) ((ViewGroup) work.findViewById(R.id.home_play_banner)).getChildAt(0);
        assertEquals(adverts, pages.getAdapter().getCount());

        // The same check for notices, using the records cached under "announce_info".
        int notices = JSONObject.parseObject(SharedPreferencesUtils.getString(app, "announce_info")).getJSONArray("records").size();
        EventBus.getDefault().post(MessageWrap.getInstance("", 4));
        Ui.idle();
        // through the ticker's turns, past the last notice, each tap opens a notice
        for (int turn = 0; turn <= 2 * notices; turn++) {
            work.findViewById(R.id.tv_notice).performClick();
            opened(AnnouncementDetailActivity.class);
            // Each turn advances the main looper by three seconds. With 3 notices the loop makes 7
            // taps over 21 seconds, and every tap must still start a notice detail.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
    }

    @Test
    public void monthPicksReloadTheReportAndTheAttendance() {
        // The four-digit year is reduced by one and the "-MM" suffix is kept, giving the month the
        // picker should land on.
        String lastYear = (Integer.parseInt(month.substring(0, 4)) - 1) + month.substring(4);
        pickSameMonthLastYear(R.id.ly_data);
        assertEquals(lastYear, text(work.findViewById(R.id.ly_my_report), R.id.tv_date));
        // The reload is asynchronous. Page views reaching "0" marks the new reply, after which all
        // four counts must be zero.
        Ui.waitUntil("report of " + lastYear, () -> "0".equals(text(work, R.id.tv_pageview_size)));
        assertReport("0", "0", "0", "0");

        pickSameMonthLastYear(R.id.ly_sign_data);
        assertEquals(lastYear, text(work, R.id.tv_sign_date));
        // As in the first test, the expected absences come from the server for the picked month.
        String absent = Session.http("GET", "/sgt/attendance/report/month?month=" + lastYear, token(), null)
                .getJSONObject("data").getString("absenceFromDuty");
        Ui.waitUntil("attendance of " + lastYear, () -> absent.equals(text(work, R.id.tv_absent_size)));
    }

    /** Opens a card's month picker, drags its year wheel down one row and confirms. */
    private void pickSameMonthLastYear(int dateId) {
        // The click opens the picker as a PopupWindow, taken as the application's most recent one.
        work.findViewById(dateId).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View year = picker.getContentView().findViewById(R.id.picker_year);
        // The drag is 40 dp converted to pixels, so it covers the same distance at any density,
        // for example 80 px at density 2.0.
        drag(year, 0, year.getResources().getDisplayMetrics().density * 40);
        picker.getContentView().findViewById(R.id.picker_confirm).performClick();
    }

    @Test
    public void applicationTabListsCategoriesAndTilesOpenTheirPages() {
        // tile() searches getTouchables, which skips views inside a hidden tab, so the application
        // tab must be shown first.
        main.get().findViewById(R.id.rb_application).performClick();
        Ui.idle();
        assertTrue(hasText(apps, "工程管理"));
        assertTrue(hasText(apps, "协同办公"));
        tile(apps, "项目汇报").performClick();
        // A web tile's URL is the h5 base plus the tile's route and the current project id.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.h5_url) + "/#/projectReport?projectId=1001",
                nextStarted().getStringExtra("pageurl"));
        tile(apps, "通讯录").performClick();
        // The contacts tile opens a native screen rather than a web page.
        opened(ContactsBookActivity.class);
        // The application tab's title opens the same project-detail page as the work tab's title.
        apps.findViewById(R.id.tv_title).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.h5_url) + "/#/projectDetail?projectId=1001",
                nextStarted().getStringExtra("pageurl"));
        apps.findViewById(R.id.tv_more).performClick();
        opened(AnnouncementListActivity.class);
    }

    @Test
    public void pageCallbackWithProjectOrProcessUpdatesBothTabs() {
        // The project-list page's Intent is kept and reused by every bridge call below.
        work.findViewById(R.id.iv_list).performClick();
        Intent page = nextStarted();
        // A callback carrying a project id and name must retitle both tabs at once.
        bridge(page, "{\"projectId\":\"1002\",\"projectName\":\"城东道路改造\"}");
        assertEquals("城东道路改造", text(work, R.id.tv_title));
        assertEquals("城东道路改造", text(apps, R.id.tv_title));
        // 1002 is finished: no current process, and no reports
        Ui.waitUntil("process of 1002", () -> hasText(work, "当前工序:暂无") && hasText(apps, "当前工序:暂无"));
        Ui.waitUntil("report of 1002", () -> "0".equals(text(work, R.id.tv_submit_count)));
        main.get().findViewById(R.id.rb_application).performClick();
        Ui.idle();
        tile(apps, "施工做法").performClick();
        // With no current process, processId is sent empty.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.h5_url) + "/#/constructionMethod?projectId=1002&processId=",
                nextStarted().getStringExtra("pageurl"));

        // 1002's one task, then 滨江花园3号楼 again: its 2/2/1 of 5 after a total of 1
        bridge(page, "{\"processId\":\"2101\",\"processName\":\"路面施工\"}");
        // Switching to process 2101 leaves one done task, so the done ring reads 1.
        Ui.waitUntil("task of 2101", () -> ring(R.id.progress_processed).getProgress() == 1);
        bridge(page, "{\"projectId\":\"1001\",\"projectName\":\"滨江花园3号楼\"}");
        // the project's own count (3 done) comes before its current process's
        Ui.waitUntil("tasks of 1001's process", () -> ring(R.id.progress_processed).getProgress() == 2);
        assertEquals(2, ring(R.id.progress_pending).getProgress());
        assertEquals(1, ring(R.id.progress_overdue).getProgress());

        // A callback with only a process changes the process text on both tabs and leaves the
        // project alone.
        bridge(page, "{\"processId\":\"2003\",\"processName\":\"装饰装修\"}");
        assertTrue(hasText(work, "当前工序:装饰装修"));
        assertTrue(hasText(apps, "当前工序:装饰装修"));
    }

    /** Opens the page and lets it call the bridge's "callback" handler, which closes it. */
    private void bridge(Intent page, String data) {
        // The WebViewActivity is built from the very Intent the click produced, so it gets that
        // page's extras.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        BridgeWebView view = web.findViewById(R.id.webview);
        // This builds the message the JS bridge would send. The handler name and data are
        // JSON-encoded, URL-encoded onto MESSAGE_URL, and passed to the WebViewClient as if the
        // page had navigated there.
        JSONObject m = new JSONObject();
        m.put("handlerName", "callback");
        m.put("data", data);
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, BridgeWebView.MESSAGE_URL + Uri.encode(m.toJSONString()));
        Ui.idle();
        // The callback handler must also close the page.
        assertTrue(web.isFinishing());
    }

    private void assertReport(String submitted, String scaned, String comments, String zan) {
        assertEquals(submitted, text(work, R.id.tv_submit_count));
        assertEquals(scaned, text(work, R.id.tv_pageview_size));
        assertEquals(comments, text(work, R.id.tv_comment_size));
        assertEquals(zan, text(work, R.id.tv_click_size));
    }

    private static void drag(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        // The three events share one timestamp and x = 0. Only y moves, from fromY to toY, and the
        // DOWN event is what makes the view track the gesture.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, fromY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, toY, 0));
    }

    private static Intent opened(Class<?> screen) {
        Intent next = nextStarted();
        // The next recorded start must target the given screen. Its Intent is returned so the
        // caller can check extras.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static View tile(View tab, String name) {
        // The first touchable view that holds the text and also contains an app_name child is the
        // tile. A missing tile fails with its name.
        for (View v : tab.getTouchables()) {
            if (hasText(v, name) && v.findViewById(R.id.app_name) != null) return v;
        }
        throw new AssertionError("no tile " + name);
    }

    private <T extends Fragment> T tab(Class<T> type) {
        // Returns the first fragment of the requested type that the activity holds, and fails
        // naming the class if there is none.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type);
    }

    /**
     * The rings are looked up on the work tab only.
     */
    private CircleProgress ring(int id) {
        return work.findViewById(id);
    }

    /**
     * The id must name a TextView under root, otherwise the cast or the lookup throws.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String token() {
        // Read on each call, so it returns the token stored by setUp's login.
        return SharedPreferencesUtils.getString(RuntimeEnvironment.getApplication(), "access_token");
    }
}
