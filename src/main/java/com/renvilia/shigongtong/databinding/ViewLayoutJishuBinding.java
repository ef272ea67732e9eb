/*
 * Binding type for the view_layout_jishu layout, exposing the tvCommon view and a bindable
 * ApplicationViewModel named vm. Callers get an instance from one of the inflate or bind
 * overloads. Each overload without a component passes DataBindingUtil's default component to its
 * counterpart, so all paths end in DataBindingUtil. setVm is abstract. getVm returns the model
 * last stored in mVm, or null before any is set.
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
import com.renvilia.shigongtong.ui.main.application.ApplicationViewModel;

public abstract class ViewLayoutJishuBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ApplicationViewModel mVm;

  @NonNull
  public final TextView tvCommon;

  // methods
  protected ViewLayoutJishuBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvCommon) {
    // The base class receives the root and the observable field count; tvCommon is set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommon = tvCommon;
  }

  /**
   * The implementing binding decides how the model is stored and when the layout is refreshed.
   */
  public abstract void setVm(@Nullable ApplicationViewModel vm);

  @Nullable
  public ApplicationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewLayoutJishuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLayoutJishuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the tree stays
    // detached.
    return (ViewLayoutJishuBinding)DataBindingUtil.inflate(inflater, R.layout.view_layout_jishu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLayoutJishuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLayoutJishuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and false return an unattached view with no parent layout parameters.
    return (ViewLayoutJishuBinding)DataBindingUtil.inflate(inflater, R.layout.view_layout_jishu, null, false, component);
  }

  public static ViewLayoutJishuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewLayoutJishuBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from view_layout_jishu instead of inflating another.
    return (ViewLayoutJishuBinding)bind(component, view, R.layout.view_layout_jishu);
  }
}
