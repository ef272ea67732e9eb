/*
 * Exposes the bind-phone layout's two buttons and included title as typed fields, along with the
 * view model variable vm. Static factories either inflate the layout or attach to a view tree
 * already inflated from it. Each overload without a component falls back to DataBindingUtil's
 * default component and delegates to the fuller overload. The concrete subclass chosen for the
 * layout implements setVm.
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
import com.renvilia.shigongtong.ui.phone.BindPhoneViewModel;

/**
 * Binding of the bind-phone screen: phone, code and password are two-way, bind calls the view model.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
    /**
     * Button that triggers the bind action once the subclass wires it.
     */
    @NonNull
    public final Button btnBind;

    @NonNull
    public final Button btnSendCode;

    /**
     * Included title layout's binding, made a contained binding in the constructor so its rebinds
     * follow this one.
     */
    @NonNull
    public final LayoutTitleBinding title;

    /**
     * Holds whatever setVm last stored; getVm returns it unchanged, and it is null until set.
     */
    @Bindable
    protected BindPhoneViewModel mVm;

    /**
     * The caller passes views already cast to their types; _localFieldCount is the number of
     * observed fields the base class tracks.
     */
    protected ActivityBindPhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnBind,
        Button btnSendCode,
        LayoutTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBind = btnBind;
        this.btnSendCode = btnSendCode;
        this.title = title;
        setContainedBinding(this.title);
    }

    public abstract void setVm(@Nullable BindPhoneViewModel vm);

    @Nullable
    public BindPhoneViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityBindPhoneBinding>inflate(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and does not attach, so layout parameters on the layout's root
        // are not applied.
        return DataBindingUtil.<ActivityBindPhoneBinding>inflate(inflater, R.layout.activity_bind_phone, null, false, component);
    }

    public static ActivityBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a view tree already inflated from activity_bind_phone instead of inflating a new one.
     */
    public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
    }
}
