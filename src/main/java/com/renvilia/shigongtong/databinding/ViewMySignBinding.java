/*
 * Declares the typed binding for the view_my_sign layout: public handles for seven TextViews and
 * one LinearLayout, plus the WorkViewModel variable held in mVm. The inflate overloads and bind
 * create or attach the concrete binding through DataBindingUtil. setVm is abstract, left for a
 * subclass to store the model and schedule a rebind.
 */
package com.renvilia.shigongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.ui.main.work.WorkViewModel;

public abstract class ViewMySignBinding extends ViewDataBinding {
  @NonNull
  public final TextView gotoSign;

  @NonNull
  public final LinearLayout lySignData;

  @NonNull
  public final TextView tvAbsentSize;

  @NonNull
  public final TextView tvLateSize;

  @NonNull
  public final TextView tvLeaveEarlySize;

  @NonNull
  public final TextView tvShouldArriveSize;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvSignSize;

  /**
   * The same WorkViewModel type that the report binding takes, so one instance can be passed to
   * both layouts. It is null until setVm is called.
   */
  @Bindable
  protected WorkViewModel mVm;

  /**
   * A subclass must pass the views in parameter order. Seven share the TextView type, so swapping
   * two of them would still compile but bind the wrong view.
   */
  protected ViewMySignBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView gotoSign, LinearLayout lySignData, TextView tvAbsentSize, TextView tvLateSize,
      TextView tvLeaveEarlySize, TextView tvShouldArriveSize, TextView tvSignDate,
      TextView tvSignSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotoSign = gotoSign;
    this.lySignData = lySignData;
    this.tvAbsentSize = tvAbsentSize;
    this.tvLateSize = tvLateSize;
    this.tvLeaveEarlySize = tvLeaveEarlySize;
    this.tvShouldArriveSize = tvShouldArriveSize;
    this.tvSignDate = tvSignDate;
    this.tvSignSize = tvSignSize;
  }

  public abstract void setVm(@Nullable WorkViewModel Vm);

  @Nullable
  public WorkViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewMySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component here means DataBindingUtil's default component is not used, unlike in the
    // shorter overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ViewMySignBinding)DataBindingUtil.inflate(inflater, R.layout.view_my_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() in its own
    // container.
    return (ViewMySignBinding)DataBindingUtil.inflate(inflater, R.layout.view_my_sign, null, false, component);
  }

  public static ViewMySignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMySignBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Use this on a view already inflated from view_my_sign; the cast relies on that layout being
    // mapped to this class.
    return (ViewMySignBinding)bind(component, view, R.layout.view_my_sign);
  }
}
