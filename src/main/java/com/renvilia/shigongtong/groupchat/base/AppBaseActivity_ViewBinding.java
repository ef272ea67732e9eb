/*
 * Fills the activity's four string fields from resources; no views are bound, so unbind has
 * nothing to clear.
 */
package com.renvilia.shigongtong.groupchat.base;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.renvilia.shigongtong.groupchat.R;

public class AppBaseActivity_ViewBinding implements Unbinder {
  @UiThread
  public AppBaseActivity_ViewBinding(AppBaseActivity target) {
    // The activity serves as its own context for resource lookup.
    this(target, target);
  }

  @Deprecated
  @UiThread
  public AppBaseActivity_ViewBinding(AppBaseActivity target, View source) {
    // Takes the context from the view and defers to the Context constructor.
    this(target, source.getContext());
  }

  @UiThread
  public AppBaseActivity_ViewBinding(AppBaseActivity target, Context context) {
    Resources res = context.getResources();
    target.successStr = res.getString(R.string.success);
    target.submitFailStr = res.getString(R.string.submit_fail);
    target.submitIngStr = res.getString(R.string.submit_ing);
    target.saveIngStr = res.getString(R.string.save_ing);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
