/*
 * Declares the typed view holder for the fragment_application layout: two image buttons, a notice
 * icon, header, date and weather text views, a scroll container, a VerticalTextview notice view
 * and the bound ApplicationViewModel. The view fields are final and set once in the constructor,
 * and the concrete subclass fills them from its binding slots. Callers get an instance through the
 * static inflate or bind methods, each of which resolves to DataBindingUtil with the
 * fragment_application layout id.
 */
package com.renvilia.shigongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.ui.main.application.ApplicationViewModel;
import com.renvilia.shigongtong.weight.VerticalTextview;

public abstract class FragmentApplicationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivSky;

  @NonNull
  public final LinearLayout scrollRoot;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final VerticalTextview tvNotice;

  @NonNull
  public final TextView tvSky;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWeek;

  /**
   * Only the subclass writes this field, through setVm; getVm returns it unchanged, and it is null
   * until a view model is attached.
   */
  @Bindable
  protected ApplicationViewModel mVm;

  /**
   * The subclass passes views in this exact parameter order. Swapping two arguments of the same
   * type would still compile but attach the wrong views to the fields.
   */
  protected FragmentApplicationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivList, ImageView ivNotice, ImageView ivSky, LinearLayout scrollRoot,
      TextView tvAddr, TextView tvDate, TextView tvMore, VerticalTextview tvNotice, TextView tvSky,
      TextView tvTitle, TextView tvWeather, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivList = ivList;
    this.ivNotice = ivNotice;
    this.ivSky = ivSky;
    this.scrollRoot = scrollRoot;
    this.tvAddr = tvAddr;
    this.tvDate = tvDate;
    this.tvMore = tvMore;
    this.tvNotice = tvNotice;
    this.tvSky = tvSky;
    this.tvTitle = tvTitle;
    this.tvWeather = tvWeather;
    this.tvWeek = tvWeek;
  }

  public abstract void setVm(@Nullable ApplicationViewModel vm);

  @Nullable
  public ApplicationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentApplicationBinding>inflate(inflater, R.layout.fragment_application, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The root is inflated with no parent and not attached, so the caller must add it to a parent
    // itself.
    return DataBindingUtil.<FragmentApplicationBinding>inflate(inflater, R.layout.fragment_application, null, false, component);
  }

  public static FragmentApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentApplicationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from fragment_application; the cast relies on that layout
    // having produced this binding type.
    return (FragmentApplicationBinding)bind(component, view, R.layout.fragment_application);
  }
}
