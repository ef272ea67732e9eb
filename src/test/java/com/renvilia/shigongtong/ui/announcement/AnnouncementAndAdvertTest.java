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

import java.time.Duration;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The announcements list and detail, and an advert's page. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementAndAdvertTest {

    @Before
    public void setUp() {
        Session.login(Session.ZHANG);
        Session.clearStarted();
    }

    @Test
    public void listPagesTheCompanysAnnouncementsAndADetailIsMarkedRead() {
        AnnouncementListActivity list = Robolectric.buildActivity(AnnouncementListActivity.class).setup().get();
        RefreshListView rows = list.findViewById(R.id.refreshlistview);
        // header row, a page of 20 of the seed's 22 announcements (system and company 2), footer
        Ui.waitUntil("first page", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1 + 20 + 1);
        // the user scrolls to the last row: load-more asks for page 2
        rows.setSelection(rows.getCount() - 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rows.onScrollStateChanged(rows, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        Ui.waitUntil("second page", () -> rows.getAdapter().getCount() == 1 + 22 + 1);
        assertEquals("开工动员", text(rows.getAdapter().getView(22, null, rows), R.id.tv_name));
        View first = rows.getAdapter().getView(1, null, rows);
        assertEquals("系统升级通知", text(first, R.id.tv_name));
        assertEquals("系统公告", text(first, R.id.tv_type));
        assertEquals("工程公告", text(rows.getAdapter().getView(2, null, rows), R.id.tv_type));

        View second = rows.getAdapter().getView(2, null, rows);
        rows.performItemClick(second, 2, 2);
        Intent detail = Session.nextStarted();
        AnnouncementDetailActivity shown = Robolectric.buildActivity(AnnouncementDetailActivity.class, detail).setup().get();
        assertEquals("主体结构验收安排", text(shown.getWindow().getDecorView(), R.id.name));
        assertEquals("滨江花园3号楼主体结构验收定于下周一上午九点。", text(shown.getWindow().getDecorView(), R.id.detail));
        assertEquals(LocalDate.now().minusDays(1).toString(), text(shown.getWindow().getDecorView(), R.id.time));
        Ui.waitUntil("marked read", () -> BackendServer.state().getJSONArray("scans").stream()
                .anyMatch(s -> "402".equals(((JSONObject) s).getString("announcementId")) && ((JSONObject) s).getIntValue("userId") == 1));
    }

    @Test
    public void advertShowsItsHtml() {
        AdvertActivity advert = Robolectric.buildActivity(AdvertActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdvertActivity.class).putExtra("id", "302")).setup().get();
        WebView page = advert.findViewById(R.id.webview);
        Ui.waitUntil("advert page", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertEquals("<html><body><h3>智慧工地</h3><p>工序、任务、考勤一站管理。</p></body></html>", shadowOf(page).getLastLoadDataWithBaseURL().data);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().mimeType.startsWith("text/html"));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
