/*
 * Binding type for the view_layout_geiren layout, exposing the tvCommon view and a bindable
 * ApplicationViewModel named vm. Callers get an instance from one of the inflate or bind
 * overloads. Each overload without a component passes DataBindingUtil's default component on, so
 * every one ends in DataBindingUtil. setVm is abstract. getVm returns the model last stored in
 * mVm, or null before one is set.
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

public abstract class ViewLayoutGeirenBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ApplicationViewModel mVm;

  @NonNull
  public final TextView tvCommon;

  // methods
  protected ViewLayoutGeirenBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvCommon) {
    // The base class receives the root and the observable field count; tvCommon is assigned once
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommon = tvCommon;
  }

  /**
   * Storing the model and refreshing the layout belong to the implementing binding; clicks in this
   * layout reach this model.
   */
  public abstract void setVm(@Nullable ApplicationViewModel vm);

  @Nullable
  public ApplicationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewLayoutGeirenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLayoutGeirenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only lends layout parameters and the inflated tree stays
    // detached.
    return (ViewLayoutGeirenBinding)DataBindingUtil.inflate(inflater, R.layout.view_layout_geiren, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLayoutGeirenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLayoutGeirenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false gives an unattached view with no parent layout parameters.
    return (ViewLayoutGeirenBinding)DataBindingUtil.inflate(inflater, R.layout.view_layout_geiren, null, false, component);
  }

  public static ViewLayoutGeirenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewLayoutGeirenBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an existing view from view_layout_geiren instead of inflating a new one.
    return (ViewLayoutGeirenBinding)bind(component, view, R.layout.view_layout_geiren);
  }
}
