/*
 * Exposes the phone-binding layout's two buttons and included title as typed fields, along with
 * the view model variable vm. Static factories either inflate the layout or attach to an existing
 * view tree. Each overload without a component uses DataBindingUtil's default component and
 * delegates to the fuller overload. The concrete subclass chosen for the layout implements setVm
 * and wires the buttons and text fields to the view model.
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
import com.renvilia.shigongtong.ui.bind.BindViewModel;

/**
 * Binding of the WeChat phone-binding screen: phone and code are two-way, send code and next call the view model.
 */
public abstract class ActivityBindBinding extends ViewDataBinding {
    /**
     * The subclass sets its click listener to call vm.next.
     */
    @NonNull
    public final Button btnNext;

    /**
     * The subclass sets its click listener to call vm.sendCode.
     */
    @NonNull
    public final Button btnSendCode;

    @NonNull
    public final LayoutTitleBinding title;

    /**
     * Holds whatever setVm last stored; getVm returns it unchanged, and it is null until set.
     */
    @Bindable
    protected BindViewModel mVm;

    protected ActivityBindBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnNext,
        Button btnSendCode,
        LayoutTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnSendCode = btnSendCode;
        this.title = title;
        // Makes the included title a contained binding so its rebinds run under this one.
        setContainedBinding(this.title);
    }

    public abstract void setVm(@Nullable BindViewModel vm);

    @Nullable
    public BindViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the caller adds the
     * returned root view.
     */
    @NonNull
    public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityBindBinding>inflate(inflater, R.layout.activity_bind, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityBindBinding>inflate(inflater, R.layout.activity_bind, null, false, component);
    }

    public static ActivityBindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view tree already inflated from activity_bind instead of inflating a new one.
     */
    public static ActivityBindBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityBindBinding)bind(component, view, R.layout.activity_bind);
    }
}
