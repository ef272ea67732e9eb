/*
 * Holds typed references to the five views of the layout_title layout and offers factories that
 * either inflate that layout or attach to a view already inflated from it. Every inflate and bind
 * overload without a component passes DataBindingUtil's default component to the overload that
 * takes one. Every path ends in DataBindingUtil, which builds the binding object and hands it the
 * views. No bindable variable is declared, so callers only read the view fields and never set
 * data.
 */
package com.renvilia.shigongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvilia.shigongtong.R;

public abstract class LayoutTitleBinding extends ViewDataBinding {
  // variables
  @NonNull
  public final ImageView imRight;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  // methods
  protected LayoutTitleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imRight, RelativeLayout rlBg, ImageView tvBack,
      TextView tvRight, TextView tvTitle) {
    // The base class receives the root and the observable field count; each view field is then
    // assigned exactly once and stays fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imRight = imRight;
    this.rlBg = rlBg;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the inflated
    // view is not added to it.
    return (LayoutTitleBinding)DataBindingUtil.inflate(inflater, R.layout.layout_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached view that gets no layout parameters
    // from any parent.
    return (LayoutTitleBinding)DataBindingUtil.inflate(inflater, R.layout.layout_title, null, false, component);
  }

  public static LayoutTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from layout_title instead of inflating a new one.
    return (LayoutTitleBinding)bind(component, view, R.layout.layout_title);
  }
}
