/*
 * Binding type for the view_layout_app layout, holding its grid and type name views plus a
 * bindable vm of type ApplicationViewModel. The static inflate overloads without a component
 * supply DataBindingUtil's default component and delegate to the overloads that take one. The bind
 * overloads do the same for a view that is already inflated. Data reaches the layout only through
 * setVm, which is abstract here. The grid and typeName fields are filled once by the constructor.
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
import com.renvilia.shigongtong.weight.MyGridView;

public abstract class ViewLayoutAppBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ApplicationViewModel mVm;

  @NonNull
  public final MyGridView grid;

  @NonNull
  public final TextView typeName;

  // methods
  protected ViewLayoutAppBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MyGridView grid, TextView typeName) {
    // The base class receives the root and the observable field count; grid and typeName are then
    // assigned once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.grid = grid;
    this.typeName = typeName;
  }

  /**
   * Declared abstract, so storing mVm and scheduling the layout update belong to the concrete
   * binding; getVm below only returns mVm and is null until a vm is set.
   */
  public abstract void setVm(@Nullable ApplicationViewModel vm);

  @Nullable
  public ApplicationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewLayoutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLayoutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root only supplies layout parameters for
    // view_layout_app.
    return (ViewLayoutAppBinding)DataBindingUtil.inflate(inflater, R.layout.view_layout_app, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLayoutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLayoutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent yields a detached view with no parent layout parameters.
    return (ViewLayoutAppBinding)DataBindingUtil.inflate(inflater, R.layout.view_layout_app, null, false, component);
  }

  public static ViewLayoutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewLayoutAppBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Reuses a view already inflated from view_layout_app rather than inflating again.
    return (ViewLayoutAppBinding)bind(component, view, R.layout.view_layout_app);
  }
}
