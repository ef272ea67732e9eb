package com.renvilia.shigongtong.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renvilia.shigongtong.testing.Session;
import com.renvilia.shigongtong.testing.Ui;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import org.robolectric.shadows.ShadowToast;

/** Filling and submitting the account and company forms as a user does. */
public final class Forms {

    private Forms() {
    }

    /** Types into the form's fields in layout order (null leaves a field as it is). */
    public static void fill(Activity a, String... texts) {
        List<View> fields = new ArrayList<>();
        collect(a.getWindow().getDecorView(), v -> v instanceof EditText, fields);
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) ((EditText) fields.get(i)).setText(texts[i]);
        }
    }

    /** Taps the clickable view showing this text (the forms' buttons have no id). */
    public static void tap(Activity a, String text) {
        List<View> found = new ArrayList<>();
        // Only an exact whole-text match on a clickable TextView counts. If several match, the
        // first in layout order wins.
        collect(a.getWindow().getDecorView(),
                v -> v.isClickable() && v instanceof TextView && text.contentEquals(((TextView) v).getText()), found);
        if (found.isEmpty()) throw new AssertionError("nothing to tap shows " + text);
        found.get(0).performClick();
        // Runs the work the click posted.
        Ui.idle();
    }

    private static void collect(View view, Predicate<View> which, List<View> into) {
        // Each parent is tested before its children, which gives layout order.
        if (which.test(view)) into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), which, into);
            }
        }
    }

    /** Waits until the app starts this screen, skipping others started on the way. */
    public static Intent awaitStarted(Class<?> screen) {
        AtomicReference<Intent> started = new AtomicReference<>();
        Ui.waitUntil(screen.getSimpleName() + " started", () -> {
            // Each poll drains the whole queue, so screens skipped here are gone for a later
            // awaitStarted.
            for (Intent i = Session.nextStarted(); i != null; i = Session.nextStarted()) {
                // Intents without a component are skipped.
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    started.set(i);
                    return true;
                }
            }
            return false;
        });
        return started.get();
    }

    public static void awaitToast(String text) {
        // Only the latest toast is compared. A matching toast that another has since replaced is
        // missed.
        Ui.waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Whether the IM is connected (its calls answer rather than fail with NOT_CONNECTED). */
    public static boolean imConnected() {
        // Stays null until the IM answers either way; the wait below polls for that.
        AtomicReference<Boolean> connected = new AtomicReference<>();
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                connected.set(true);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                connected.set(false);
            }
        });
        Ui.waitUntil("IM answer", () -> connected.get() != null);
        return connected.get();
    }
}
