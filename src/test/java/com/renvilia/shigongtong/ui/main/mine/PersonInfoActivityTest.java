/*
 * Robolectric tests of the person-info screen for a user logged in through
 * MineFragmentTest.logIn(). One test checks the name, mail and role fields, then waits until the
 * avatar is neither the loading nor the error mipmap. The other drives the title button through
 * edit and confirm, then reads the stored user back from BackendServer to see which fields the
 * save sent. It reopens the screen to check what a fresh instance loads. Because setUp logs in
 * before it builds the activity, the screen always opens with a session.
 */
package com.renvilia.shigongtong.ui.main.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.server.BackendServer;
import com.renvilia.shigongtong.testing.Session;
import com.renvilia.shigongtong.testing.Ui;
import com.renvilia.shigongtong.ui.main.mine.personinfo.PersonInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Person info: the profile read at login, the avatar, and editing it on the server. */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoActivityTest {

    /**
     * Built anew in setUp for each test, and reassigned when a test reopens the screen, so text()
     * reads whichever instance is current.
     */
    private Activity screen;

    @Before
    public void setUp() {
        MineFragmentTest.logIn();
        // setup() runs the activity through create, start and resume, so the views are bound and
        // filled before any assertion reads them.
        screen = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
    }

    /**
     * Works for the EditText fields too, since EditText extends TextView.
     */
    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProfileAndLoadsTheAvatar() {
        assertEquals("张建国", text(R.id.name));
        assertEquals("zhangjg@example.com", text(R.id.mail));
        assertEquals("项目经理", text(R.id.tv_role));
        ImageView photo = screen.findViewById(R.id.photo);
        Ui.waitUntil("avatar", () -> {
            Drawable d = photo.getDrawable();
            // getCreatedFromResId gives 0 when the drawable was not made from a resource; a null
            // drawable is mapped to 0 first so shadowOf is never called on null.
            int res = d == null ? 0 : shadowOf(d).getCreatedFromResId();
            // The wait ends only once a drawable is set and it is neither placeholder, meaning a
            // real image has replaced them.
            return d != null && res != R.mipmap.imageloading && res != R.mipmap.imageloaderror;
        });
    }

    @Test
    public void editSendsTheFieldsOnConfirm() {
        TextView right = screen.findViewById(R.id.tv_right);
        // The first click switches the screen to editing, after which the same button reads 确定.
        right.performClick();
        Ui.idle();
        assertEquals("确定", right.getText().toString());
        ((EditText) screen.findViewById(R.id.name)).setText("张国栋");
        ((EditText) screen.findViewById(R.id.mail)).setText("zgd@example.com");
        // Typing alone sends nothing: before confirming, the server still holds the old name.
        assertEquals("张建国", BackendServer.user(Session.ZHANG).getString("legalName"));

        right.performClick();
        // The save runs asynchronously, so the test polls the server until the new email arrives
        // before it checks the other fields.
        Ui.waitUntil("saved", () -> "zgd@example.com".equals(BackendServer.user(Session.ZHANG).getString("email")));
        JSONObject user = BackendServer.user(Session.ZHANG);
        assertEquals("张国栋", user.getString("legalName"));
        // The telephone was not edited, yet it is expected on the server after the save as
        // 010-80000001.
        assertEquals("010-80000001", user.getString("telephone"));
        // the gender was not touched, so the stored one (男) is sent again
        assertEquals("1", user.getString("gender"));
        // After a save the button returns to 编辑.
        assertEquals("编辑", right.getText().toString());
        Ui.waitUntil("saved name shown", () -> "张国栋".equals(text(R.id.name)));

        // A new activity loads the profile again, so these checks see what the screen reads on
        // opening, not what was typed into the old views.
        screen = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        assertEquals("张国栋", text(R.id.name));
        assertEquals("zgd@example.com", text(R.id.mail));
        assertEquals("男", text(R.id.sex));

        // 编辑 again keeps the saved name, and a save of another field leaves it on the server
        right = screen.findViewById(R.id.tv_right);
        right.performClick();
        Ui.idle();
        assertEquals("张国栋", text(R.id.name));
        ((EditText) screen.findViewById(R.id.mail)).setText("zgd2@example.com");
        right.performClick();
        Ui.waitUntil("saved again", () -> "zgd2@example.com".equals(BackendServer.user(Session.ZHANG).getString("email")));
        assertEquals("张国栋", BackendServer.user(Session.ZHANG).getString("legalName"));
    }
}
