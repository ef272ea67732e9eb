package com.renvilia.lib_core.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Colours the area behind a translucent status bar with a view laid over the top of the window's
 * decor view, as tall as the status bar inset the window receives.
 */
public class SystemBarTintManager {
    private final View mStatusBarTintView;

    public SystemBarTintManager(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        mStatusBarTintView = new View(activity);
        // The height starts at 0 and is set from the insets the window dispatches.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0);
        params.gravity = Gravity.TOP;
        mStatusBarTintView.setLayoutParams(params);
        // Returning the insets unconsumed lets the window's other views still receive them.
        mStatusBarTintView.setOnApplyWindowInsetsListener((v, insets) -> {
            params.height = insets.getSystemWindowInsetTop();
            v.setLayoutParams(params);
            return insets;
        });
        // The view stays hidden until setStatusBarTintEnabled(true) is called.
        mStatusBarTintView.setVisibility(View.GONE);
        // The decor view is a FrameLayout, so gravity TOP applies. The view is added last, so it
        // draws over the content.
        decorView.addView(mStatusBarTintView);
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        mStatusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintResource(int res) {
        mStatusBarTintView.setBackgroundResource(res);
    }
}
