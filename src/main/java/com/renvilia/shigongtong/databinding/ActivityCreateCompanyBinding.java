/*
 * Exposes the create-company layout's button, its included title binding and the bindable
 * CreateViewModel slot. Static factories inflate activity_create_company or bind a view that
 * already exists. A factory without a component argument passes DataBindingUtil's default
 * component to its sibling. The constructor links the title binding as a contained binding, and
 * setVm is left to the concrete class, which also wires the button and the two text fields.
 */
package com.renvilia.shigongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.ui.company.create.CreateViewModel;

public abstract class ActivityCreateCompanyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateCompany;

  @NonNull
  public final LayoutTitleBinding title;

  @Bindable
  protected CreateViewModel mVm;

  protected ActivityCreateCompanyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCreateCompany, LayoutTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateCompany = btnCreateCompany;
    this.title = title;
    // Links the title include to this binding once the field holds it.
    setContainedBinding(this.title);
  }

  /**
   * The concrete class stores the model, marks it dirty and schedules a rebind that re-reads the
   * form's LiveData fields from it.
   */
  public abstract void setVm(@Nullable CreateViewModel vm);

  @Nullable
  public CreateViewModel getVm() {
    // Null until setVm is called.
    return mVm;
  }

  @NonNull
  public static ActivityCreateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree.
    return DataBindingUtil.inflate(inflater, R.layout.activity_create_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root view is detached.
    return DataBindingUtil.inflate(inflater, R.layout.activity_create_company, null, false, component);
  }

  public static ActivityCreateCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCreateCompanyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast requires view to be the root of an activity_create_company tree.
    return (ActivityCreateCompanyBinding)bind(component, view, R.layout.activity_create_company);
  }
}
