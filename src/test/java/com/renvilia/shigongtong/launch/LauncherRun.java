/*
 * Boots the manifest's LAUNCHER activity inside Robolectric with native graphics on a 360x640dp
 * xhdpi screen, after starting BackendServer. It resolves the activity through the package
 * manager, builds and sets it up with that intent, lets the main looper run, optionally clicks the
 * view named by launch.click, then prints the visible non-empty texts of the view tree and draws
 * the decor view into a PNG. Progress lines start with "== ".
 */
package com.renvilia.shigongtong.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a unit test (surefire's includes don't match "*Run"): starts the manifest's LAUNCHER activity the way a home
 * screen would, prints the texts on screen and saves a PNG. -Dlaunch.click=<view id name> taps a view first;
 * -Dlaunch.out=<png> chooses the screenshot file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LauncherRun {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        // Started first, before the activity is resolved or built.
        com.renvilia.shigongtong.server.BackendServer.start();
        Context ctx = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("no LAUNCHER activity in the manifest");
        // With several matches the first one is launched.
        String name = found.get(0).activityInfo.name;
        System.out.println("== launching " + name);
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println("== the launcher activity " + name + " does not exist yet");
            // A missing activity class ends the run without failing it.
            return;
        }
        // setClassName makes the launch intent explicit while keeping its MAIN action and LAUNCHER
        // category.
        Activity activity = Robolectric.buildActivity(cls, main.setClassName(ctx, name)).setup().get();
        idle();
        String click = System.getProperty("launch.click");
        if (click != null && !click.isEmpty()) {
            // An id name that is not in the app's resources finds no view, so the click is skipped
            // and "(not found)" is printed.
            View v = activity.findViewById(activity.getResources().getIdentifier(click, "id", ctx.getPackageName()));
            System.out.println("== click #" + click + (v == null ? " (not found)" : ""));
            if (v != null) v.performClick();
            idle();
        }
        View decor = activity.getWindow().getDecorView();
        System.out.println("== on screen: " + activity.getClass().getName());
        print(decor, "");
        // Defaults to target/screenshots/launch.png; the parent folders are created if needed.
        File png = new File(System.getProperty("launch.out", "target/screenshots/launch.png"));
        png.getParentFile().mkdirs();
        // Sized from the decor view's laid-out width and height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }

    /** Lets replies from the back-end stand-in arrive on the main looper for a moment. */
    private static void idle() throws InterruptedException {
        // 25 rounds of running the looper and sleeping 40 ms give background replies about a
        // second to arrive; the last idle runs whatever came in during the final sleep.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(40);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(View v, String indent) {
        // A view that is not visible is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            // The id's resource name is printed only when the view has an id.
            String id = v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
            System.out.println(indent + v.getClass().getSimpleName() + id + " \"" + ((TextView) v).getText() + "\"");
        }
        if (v instanceof ViewGroup) {
            // Children are printed two spaces deeper than their parent.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
}
