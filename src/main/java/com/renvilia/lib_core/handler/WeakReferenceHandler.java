/*
 * Lets subclasses handle messages through dispatchHandler only while the context given at
 * construction is still reachable. The context is held weakly, so queued messages don't keep it
 * alive. dispatchMessage first runs the normal Handler dispatch, then skips dispatchHandler once
 * the context has been collected.
 */
package com.renvilia.lib_core.handler;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class WeakReferenceHandler extends Handler {
    private final WeakReference<Context> mActivity;

    public WeakReferenceHandler(Context context) {
        mActivity = new WeakReference<>(context);
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        if (mActivity.get() == null)
            return;
        dispatchHandler(msg);
    }

    public abstract void dispatchHandler(Message msg);
}
