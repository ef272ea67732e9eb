/*
 * Holds the share layout's two image views and a MineViewModel slot; setVm is left for subclasses
 * to implement. The static inflate and bind methods inflate or attach R.layout.layout_share, use
 * DataBindingUtil's default component when none is given, and cast the result to this type.
 */
package com.renvilia.shigongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.ui.main.mine.MineViewModel;

public abstract class LayoutShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPyq;

  @NonNull
  public final ImageView ivWx;

  /**
   * Set through subclasses' setVm; getVm returns it as is, which is null until a model is set.
   */
  @Bindable
  protected MineViewModel mVm;

  protected LayoutShareBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPyq, ImageView ivWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPyq = ivPyq;
    this.ivWx = ivWx;
  }

  public abstract void setVm(@Nullable MineViewModel vm);

  @Nullable
  public MineViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the call on with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LayoutShareBinding)DataBindingUtil.inflate(inflater, R.layout.layout_share, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the root view
    // itself.
    return (LayoutShareBinding)DataBindingUtil.inflate(inflater, R.layout.layout_share, null, false, component);
  }

  public static LayoutShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the cast assumes the view was inflated from
   * layout_share.
   */
  public static LayoutShareBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LayoutShareBinding)bind(component, view, R.layout.layout_share);
  }
}
