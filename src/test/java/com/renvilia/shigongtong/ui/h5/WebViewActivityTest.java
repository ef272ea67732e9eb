/*
 * Drives WebViewActivity's JS bridge from the Java side with no page script. call builds the
 * bridge message and hands it to the WebView client as a bridge URL, and answer parses the
 * javascript: URL the app loads back to find the reply for a callbackId. setUp logs in and opens a
 * page under the app's h5_url, so the token handlers see the app's own origin. The upload tests go
 * through the chooser dialog or the file picker, feed the choice back with result, then use
 * assertUploaded to wait for the reply and download its url. The camera test also checks EXIF
 * rotation with real native decoding.
 */
package com.renvilia.shigongtong.ui.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.testing.Session;
import com.renvilia.shigongtong.testing.Ui;

import droidninja.filepicker.FilePickerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** A web page's calls through the bridge: tokens, and pictures or files uploaded to the back end. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * The Robolectric application, used for preferences, resource strings and cache paths.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private WebViewActivity web;
    /**
     * The bridge WebView inside web; its shadow records loaded URLs and holds the client that call
     * drives.
     */
    private BridgeWebView page;

    @Before
    public void setUp() {
        Session.login(Session.ZHANG);
        // pageurl is the app's H5 base with a hash route, so the first loaded URL belongs to one
        // of the app's own pages.
        web = Robolectric.buildActivity(WebViewActivity.class, new Intent(app, WebViewActivity.class)
                .putExtra("pageurl", app.getString(R.string.h5_url) + "/#/myMission")).setup().get();
        page = web.findViewById(R.id.webview);
    }

    @Test
    public void tokenHandlersAnswerTheAppsOwnPagesOnly() {
        String token = SharedPreferencesUtils.getString(app, "access_token");
        call("getAuthorizationToken", "js_1");
        // getAuthorizationToken answers with the stored token after a Bearer prefix, while
        // getAccessToken answers with it bare.
        assertEquals("Bearer " + token, answer("js_1"));
        // Robolectric takes an answer's javascript: URL for the page's URL: show the page again
        page.loadUrl(app.getString(R.string.h5_url) + "/#/myMission");
        call("getAccessToken", "js_2");
        assertEquals(token, answer("js_2"));

        // a page of another origin, reached from the app's page, gets no token
        page.loadUrl("http://pages.example.com/#/myMission");
        call("getAccessToken", "js_3");
        // answer gives null both when the app sent nothing and when its reply has no responseData,
        // so either case counts as no token.
        assertNull(answer("js_3"));
        call("getAuthorizationToken", "js_4");
        assertNull(answer("js_4"));
    }

    @Test
    public void textRightButtonWithoutImageCallsThePageFunction() {
        // data is a JSON string holding title and clickFunc, and no image is given, so the right
        // item is shown as text.
        call("setNavigationBarRightItem", "{\"title\":\"保存\",\"clickFunc\":\"onSave\"}", "js_1");
        TextView right = web.findViewById(R.id.tv_right);
        assertEquals("保存", right.getText().toString());
        right.performClick();
        Ui.idle();
        String js = shadowOf(page).getLastLoadedUrl();
        // Clicking the button makes the app send a bridge message whose handlerName is the
        // clickFunc, onSave, found in the last loaded URL.
        assertTrue(js, js.contains("\"handlerName\":\"onSave\""));
    }

    @Test
    public void pickedImageAndFileAreUploadedAndTheRepliesGoToThePage() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        call("getImage", "js_1");
        // getImage shows a chooser dialog; the gallery choice starts an activity for result, which
        // result later answers with the copied picture's file Uri.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.update_head_gallery).performClick();
        File picture = copy("app-blue.png", app.getExternalCacheDir());
        result(new Intent().setData(Uri.fromFile(picture)));
        // The expected name ends in .jpg although the picked file is app-blue.png.
        assertUploaded("js_1", ".jpg");

        call("getFile", "js_2");
        // The file is placed in the public Documents directory before the picker is built, so it
        // is there for the picker to list.
        copy("app-green.png", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS));
        // peek leaves the request queued, so result can still take it and answer it.
        ShadowActivity.IntentForResult pick = shadowOf(web).peekNextStartedActivityForResult();
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, pick.intent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) root.getChildAt(0)).performItemClick(null, 0, 0);
        result(shadowOf(picker).getResultIntent());
        // Here the upload keeps the file's own name, unlike the image path.
        assertUploaded("js_2", "app-green.png");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real decoding, which needs java.io opened (surefire's argLine)
    public void cameraPhotoIsTurnedUprightAndUploaded() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        call("getImage", "js_1");
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.update_head_camera).performClick();
        // the camera leaves a sideways shot at its output path, with EXIF saying "turn 90°"
        File photo = new File(app.getExternalCacheDir(), WebViewActivity.pic_name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The shot is a 640x480 landscape JPEG; with orientation ROTATE_90 an upright upload
            // is 480x640, which the height-over-width check at the end detects.
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // The camera's result carries no data, so the app has to read the photo from pic_name.
        result(new Intent());
        byte[] uploaded = assertUploaded("js_1", ".jpg");
        Bitmap upright = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        assertTrue(upright.getHeight() > upright.getWidth());
    }

    /** The picker's answer to the page's last startActivityForResult. */
    private void result(Intent data) {
        // Takes the pending request off the queue, so each call answers the next request that has
        // not yet been answered.
        ShadowActivity.IntentForResult pick = shadowOf(web).getNextStartedActivityForResult();
        shadowOf(web).receiveResult(pick.intent, Activity.RESULT_OK, data);
    }

    /** The page got the stand-in's reply, whose link serves what was sent; returns what it serves. */
    private byte[] assertUploaded(String callbackId, String nameEnd) throws Exception {
        // Waits until the last loaded URL carries the reply for this callbackId; a message for
        // another id keeps it waiting.
        Ui.waitUntil("upload reply", () -> answer(callbackId) != null);
        JSONObject reply = JSON.parseObject(answer(callbackId));
        assertEquals("上传成功", reply.getString("msg"));
        JSONObject data = reply.getJSONObject("data");
        assertTrue(data.getString("fileName").endsWith(nameEnd));
        // Downloads the reply's url and compares the byte count with the reply's size, returning
        // the bytes for further checks.
        try (InputStream in = new URL(data.getString("url")).openStream()) {
            byte[] sent = in.readAllBytes();
            assertEquals(data.getIntValue("size"), sent.length);
            return sent;
        }
    }

    private static File copy(String standInFile, File dir) throws Exception {
        // mkdirs' result is ignored: an existing directory is fine, and a directory that cannot be
        // made makes Files.copy fail.
        dir.mkdirs();
        File f = new File(dir, standInFile);
        // Reads the file from the test classpath under the server's files folder; a missing
        // resource leaves in null, so Files.copy throws NullPointerException.
        try (InputStream in = WebViewActivityTest.class.getResourceAsStream("/com/renvilia/shigongtong/server/files/" + standInFile)) {
            Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return f;
    }

    /** The page calls a bridge handler, wanting an answer under callbackId. */
    private void call(String handler, String callbackId) {
        call(handler, "", callbackId);
    }

    /**
     * The message is URI-encoded and appended to MESSAGE_URL, then given to
     * shouldOverrideUrlLoading; idle afterwards runs the handler's main-thread work.
     */
    private void call(String handler, String data, String callbackId) {
        JSONObject m = new JSONObject();
        m.put("handlerName", handler);
        m.put("data", data);
        m.put("callbackId", callbackId);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, BridgeWebView.MESSAGE_URL + Uri.encode(m.toJSONString()));
        Ui.idle();
    }

    /** The answer the app last sent to the page for callbackId, or null. */
    private String answer(String callbackId) {
        String js = shadowOf(page).getLastLoadedUrl();
        // The last loaded URL is the page itself until the app sends something back, so anything
        // that is not a javascript: URL means no answer yet.
        if (!js.startsWith("javascript:")) return null; // still the page itself: no answer yet
        // The JSON sits between the first '(' and the last ')', as in javascript:f({...}) giving
        // {...}; %25 is turned back into % because percent signs arrive in the loaded URL as %25.
        int start = js.indexOf('(') + 1;
        JSONObject m = JSON.parseObject(js.substring(start, js.lastIndexOf(')')).replace("%25", "%"));
        // Only a reply to this callbackId counts; a call from the app to a page handler carries no
        // responseId, so it gives null.
        return m != null && callbackId.equals(m.getString("responseId")) ? m.getString("responseData") : null;
    }
}
