/*
 * Exposes the views and the bindable view-model slot of the activity_client_service layout, and
 * offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Each factory without a component argument forwards to its sibling with
 * DataBindingUtil's default component. Every path ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with the same layout id. The constructor registers the included title
 * layout's binding as a contained binding, and the concrete subclass supplies setVm, which writes
 * mVm.
 */
package com.renvilia.shigongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.ui.main.mine.clientservice.ClientServiceViewModel;

public abstract class ActivityClientServiceBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding title;

  @Bindable
  protected ClientServiceViewModel mVm;

  protected ActivityClientServiceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Links the included title binding to this one as its container; the field is assigned first
    // because the call is given this.title.
    setContainedBinding(this.title);
  }

  /**
   * Left abstract so the concrete binding can store the value in mVm and schedule a rebind; null
   * is accepted, and bound clicks then do nothing.
   */
  public abstract void setVm(@Nullable ClientServiceViewModel vm);

  @Nullable
  public ClientServiceViewModel getVm() {
    // Returns whatever setVm last stored, or null before any view model is set.
    return mVm;
  }

  @NonNull
  public static ActivityClientServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClientServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_client_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClientServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClientServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and attachToRoot false, so the returned root view is detached and has no parent
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_client_service, null, false, component);
  }

  public static ActivityClientServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityClientServiceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Hands this layout's id to ViewDataBinding.bind and casts the result, so view must be the
    // root of an activity_client_service tree.
    return (ActivityClientServiceBinding)bind(component, view, R.layout.activity_client_service);
  }
}
