/*
 * Declares the typed binding for the view_my_report layout: public handles for one LinearLayout
 * and five TextViews, plus the WorkViewModel variable held in mVm. The inflate overloads and bind
 * create or attach the concrete binding through DataBindingUtil. setVm is left to the subclass,
 * which stores the model and schedules a rebind.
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

public abstract class ViewMyReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyData;

  @NonNull
  public final TextView tvClickSize;

  @NonNull
  public final TextView tvCommentSize;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPageviewSize;

  @NonNull
  public final TextView tvSubmitCount;

  /**
   * Holds whatever setVm last stored, and is null before any call, so getVm can return null.
   */
  @Bindable
  protected WorkViewModel mVm;

  /**
   * _localFieldCount is the number of observable values the subclass watches. The views arrive
   * already resolved from the inflated layout, in the parameter order.
   */
  protected ViewMyReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyData, TextView tvClickSize, TextView tvCommentSize, TextView tvDate,
      TextView tvPageviewSize, TextView tvSubmitCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyData = lyData;
    this.tvClickSize = tvClickSize;
    this.tvCommentSize = tvCommentSize;
    this.tvDate = tvDate;
    this.tvPageviewSize = tvPageviewSize;
    this.tvSubmitCount = tvSubmitCount;
  }

  public abstract void setVm(@Nullable WorkViewModel Vm);

  @Nullable
  public WorkViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil returns the binding registered for R.layout.view_my_report, so the cast
    // depends on that layout being mapped to this class.
    return (ViewMyReportBinding)DataBindingUtil.inflate(inflater, R.layout.view_my_report, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must place the binding's root
    // in a container itself.
    return (ViewMyReportBinding)DataBindingUtil.inflate(inflater, R.layout.view_my_report, null, false, component);
  }

  public static ViewMyReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMyReportBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Attaches to a view already inflated from view_my_report instead of inflating a new one.
    return (ViewMyReportBinding)bind(component, view, R.layout.view_my_report);
  }
}
