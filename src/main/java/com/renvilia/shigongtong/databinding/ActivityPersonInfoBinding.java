/*
 * Declares the typed view handles and the view-model slot for the person-info layout, plus static
 * helpers that inflate or bind that layout and cast the result to this type. A subclass's
 * constructor passes the views in, and they are stored once in final fields. The included title
 * binding is registered there as a contained binding. Subclasses supply setVm, and getVm returns
 * the protected mVm field they write.
 */
package com.renvilia.shigongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.ui.main.mine.personinfo.PersonInfoViewModel;

public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  @NonNull
  public final TextView TextView3;

  @NonNull
  public final ImageView arraw1;

  @NonNull
  public final ImageView arraw2;

  @NonNull
  public final ImageView arraw3;

  @NonNull
  public final ImageView arraw4;

  @NonNull
  public final ImageView arraw5;

  @NonNull
  public final ImageView arraw6;

  @NonNull
  public final ImageView arraw7;

  @NonNull
  public final ImageView arraw8;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final EditText mail;

  @NonNull
  public final EditText mobilephone;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView sex;

  /**
   * Holds the binding of the included title layout rather than a plain view; the constructor links
   * it to this binding.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvRoleStr;

  @Bindable
  protected PersonInfoViewModel mVm;

  /**
   * _localFieldCount is passed to the superclass to size its set of observed fields; each view
   * argument is stored as given.
   */
  protected ActivityPersonInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView TextView1, TextView TextView2, TextView TextView3,
      ImageView arraw1, ImageView arraw2, ImageView arraw3, ImageView arraw4, ImageView arraw5,
      ImageView arraw6, ImageView arraw7, ImageView arraw8, EditText companyName, EditText mail,
      EditText mobilephone, EditText name, EditText phone, ImageView photo, TextView sex,
      LayoutTitleBinding title, TextView tvRole, TextView tvRoleStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextView3 = TextView3;
    this.arraw1 = arraw1;
    this.arraw2 = arraw2;
    this.arraw3 = arraw3;
    this.arraw4 = arraw4;
    this.arraw5 = arraw5;
    this.arraw6 = arraw6;
    this.arraw7 = arraw7;
    this.arraw8 = arraw8;
    this.companyName = companyName;
    this.mail = mail;
    this.mobilephone = mobilephone;
    this.name = name;
    this.phone = phone;
    this.photo = photo;
    this.sex = sex;
    this.title = title;
    // Registers title as a contained binding, so that this binding can treat it as a child for
    // lifecycle and binding execution.
    setContainedBinding(this.title);
    this.tvRole = tvRole;
    this.tvRoleStr = tvRoleStr;
  }

  /**
   * Implemented by the concrete binding; getVm only returns what that implementation stores in
   * mVm.
   */
  public abstract void setVm(@Nullable PersonInfoViewModel vm);

  @Nullable
  public PersonInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast relies on activity_person_info inflating to this binding type; root and
    // attachToRoot follow LayoutInflater's rules.
    return (ActivityPersonInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent and not attached, so the caller adds the root view itself.
    return (ActivityPersonInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_person_info, null, false, component);
  }

  public static ActivityPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPersonInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Returns the binding for a view already inflated from activity_person_info, looked up through
    // the given component.
    return (ActivityPersonInfoBinding)bind(component, view, R.layout.activity_person_info);
  }
}
