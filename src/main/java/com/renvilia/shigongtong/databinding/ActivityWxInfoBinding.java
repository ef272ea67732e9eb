/*
 * Declares the typed view holder for the activity_wx_info layout: the included title bar binding,
 * the copy and account text views, and the bound WxInfoViewModel. A concrete subclass supplies
 * setVm and the binding logic. Callers get an instance through the static inflate or bind methods.
 * Each of these resolves to DataBindingUtil with the activity_wx_info layout id.
 */
package com.renvilia.shigongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.ui.main.mine.wx.WxInfoViewModel;

public abstract class ActivityWxInfoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvWxAcc;

  /**
   * Only the concrete subclass writes this field, through setVm; getVm returns whatever was last
   * set, which may be null.
   */
  @Bindable
  protected WxInfoViewModel mVm;

  protected ActivityWxInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding title, TextView tvCopy, TextView tvWxAcc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Marks the title binding as owned by this one, so the title's rebind requests are routed
    // through this binding; the subclass then runs the title's bindings inside its own pass.
    setContainedBinding(this.title);
    this.tvCopy = tvCopy;
    this.tvWxAcc = tvWxAcc;
  }

  public abstract void setVm(@Nullable WxInfoViewModel vm);

  @Nullable
  public WxInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityWxInfoBinding>inflate(inflater, R.layout.activity_wx_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the root view is returned detached, and the caller
    // must add it to a parent itself.
    return DataBindingUtil.<ActivityWxInfoBinding>inflate(inflater, R.layout.activity_wx_info, null, false, component);
  }

  public static ActivityWxInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWxInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated; the cast assumes the view came from
    // activity_wx_info.
    return (ActivityWxInfoBinding)bind(component, view, R.layout.activity_wx_info);
  }
}
