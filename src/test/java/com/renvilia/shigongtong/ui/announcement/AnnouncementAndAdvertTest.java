/*
 * Drives the announcement list, announcement detail and advert screens against BackendServer after
 * a fresh login. Each test builds an activity with Robolectric, then uses Ui.waitUntil so replies
 * from the back end land on the main looper before adapter rows or views are read. The list test
 * checks paging, row texts, the detail started from a row click and the read record the back end
 * keeps. The failure test routes only the page requests to a closed port to drive the load-more
 * error path, and the advert test reads what was loaded into the WebView.
 */
package com.renvilia.shigongtong.ui.announcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.server.BackendServer;
import com.renvilia.shigongtong.testing.Session;
import com.renvilia.shigongtong.testing.Ui;
import com.renvilia.shigongtong.ui.advert.AdvertActivity;
import com.renvilia.shigongtong.weight.RefreshListView;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The announcements list and detail, and an advert's page. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementAndAdvertTest {

    @Before
    public void setUp() {
        Session.login(Session.ZHANG);
        // Empties the started-activity queue after login, so the first nextStarted in a test
        // returns an intent the test itself caused.
        Session.clearStarted();
    }

    @Test
    public void listPagesTheCompanysAnnouncementsAndADetailIsMarkedRead() {
        AnnouncementListActivity list = Robolectric.buildActivity(AnnouncementListActivity.class).setup().get();
        RefreshListView rows = list.findViewById(R.id.refreshlistview);
        // header row, a page of 20 of the seed's 22 announcements (system and company 2), footer
        Ui.waitUntil("first page", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1 + 20 + 1);
        // the user scrolls to the last row: load-more asks for page 2
        scrollToTheEnd(rows);
        // After page 2 the count is header plus all 22 plus footer, 24, so position 22 is the last
        // announcement and 23 the footer.
        Ui.waitUntil("second page", () -> rows.getAdapter().getCount() == 1 + 22 + 1);
        assertEquals("开工动员", text(rows.getAdapter().getView(22, null, rows), R.id.tv_name));
        View first = rows.getAdapter().getView(1, null, rows);
        // Position 1 holds the first announcement because position 0 is the header row.
        assertEquals("系统升级通知", text(first, R.id.tv_name));
        assertEquals("系统公告", text(first, R.id.tv_type));
        assertEquals("工程公告", text(rows.getAdapter().getView(2, null, rows), R.id.tv_type));

        View second = rows.getAdapter().getView(2, null, rows);
        // Position 2 with id 2 clicks the second announcement, and the list's item-click handling
        // is expected to start the detail screen for it.
        rows.performItemClick(second, 2, 2);
        Intent detail = Session.nextStarted();
        // The detail is built from the captured intent, so it reads exactly the extras the list
        // put there.
        AnnouncementDetailActivity shown = Robolectric.buildActivity(AnnouncementDetailActivity.class, detail).setup().get();
        assertEquals("主体结构验收安排", text(shown.getWindow().getDecorView(), R.id.name));
        assertEquals("滨江花园3号楼主体结构验收定于下周一上午九点。", text(shown.getWindow().getDecorView(), R.id.detail));
        // The expected time is worked out from today's date minus one day, in LocalDate's
        // yyyy-MM-dd form, so the test holds whatever day it runs.
        assertEquals(LocalDate.now().minusDays(1).toString(), text(shown.getWindow().getDecorView(), R.id.time));
        // Opening the detail should make the app report a read; the test polls the scans in
        // BackendServer.state until one has announcementId 402 and userId 1, the id expected for
        // the account logged in by setUp.
        Ui.waitUntil("marked read", () -> BackendServer.state().getJSONArray("scans").stream()
                .anyMatch(s -> "402".equals(((JSONObject) s).getString("announcementId")) && ((JSONObject) s).getIntValue("userId") == 1));
    }

    @Test
    public void aFailedLoadMoreFoldsTheFooterAway() throws Exception {
        AnnouncementListActivity list = Robolectric.buildActivity(AnnouncementListActivity.class).setup().get();
        RefreshListView rows = list.findViewById(R.id.refreshlistview);
        Ui.waitUntil("first page", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1 + 20 + 1);
        // The footer is fetched by position before the failure so that its padding can be compared
        // before and after the failed load.
        View footer = rows.getAdapter().getView(rows.getCount() - 1, null, rows);
        // the network is down for the page requests: they reach a closed port
        int closed;
        // Binding port 0 takes a free port, and closing the socket at once leaves a port where
        // connections are refused.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        ProxySelector network = ProxySelector.getDefault();
        // Only URIs whose path ends in /announcement/page go through an HTTP proxy at the closed
        // port, so only they fail to connect; every other request keeps the previous selector's
        // routing.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return uri.getPath().endsWith("/announcement/page")
                        ? List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", closed))) : network.select(uri);
            }

            // A failed connection is not reported anywhere here; the app's request sees the
            // IOException itself.
            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            scrollToTheEnd(rows);
            // Top padding 0 right after the scroll shows the footer fully visible while the page
            // request is under way.
            assertEquals(0, footer.getPaddingTop());
            Ui.waitUntil("the failure", () -> "网络不给力，请检查网络!".equals(ShadowToast.getTextOfLatestToast()));
            // An extra idle lets main-thread work queued after the toast run before the footer is
            // checked.
            Ui.idle();
        } finally {
            // Restoring the default selector in finally keeps later tests in the same JVM routed
            // normally even when an assertion fails.
            ProxySelector.setDefault(network);
        }
        // A negative top padding pulls the footer out of view, which is what folded means here.
        assertTrue("footer folded away", footer.getPaddingTop() < 0);
    }

    @Test
    public void advertShowsItsHtml() {
        AdvertActivity advert = Robolectric.buildActivity(AdvertActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdvertActivity.class).putExtra("id", "302")).setup().get();
        WebView page = advert.findViewById(R.id.webview);
        // Polls until the activity has called loadDataWithBaseURL with the advert's HTML fetched
        // from the back end.
        Ui.waitUntil("advert page", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertEquals("<html><body><h3>智慧工地</h3><p>工序、任务、考勤一站管理。</p></body></html>", shadowOf(page).getLastLoadDataWithBaseURL().data);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().mimeType.startsWith("text/html"));
    }

    /** The user scrolls to the last row, which starts a load-more. */
    private static void scrollToTheEnd(RefreshListView rows) {
        // With 22 rows on page 1, count minus 2 is position 20, the last announcement before the
        // footer; onScrollStateChanged with IDLE is then called directly, because that is the
        // event RefreshListView's load-more check reacts to.
        rows.setSelection(rows.getCount() - 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rows.onScrollStateChanged(rows, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    private static String text(View root, int id) {
        // The cast means id must name a TextView inside root; an id that is not found throws
        // NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
