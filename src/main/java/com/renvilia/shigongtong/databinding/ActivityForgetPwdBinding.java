/*
 * Declares the typed handle for the activity_forget_pwd layout: it exposes the send-code button
 * and the included title bar, holds the bound view model, and offers static factories that inflate
 * or bind that layout. Each overload without a component passes DataBindingUtil's default one, so
 * every inflate path ends in one DataBindingUtil call keyed to the same layout resource, and both
 * bind overloads end in the library's bind for that resource. The constructor registers the title
 * as a contained binding. Only a subclass's setVm assigns the stored view model.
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
import com.renvilia.shigongtong.ui.forget.ForgetViewModel;

/**
 * Binding of the forget-password screen: phone, code and new password are two-way; send code and reset call the view model.
 */
public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSendCode;

    @NonNull
    public final LayoutTitleBinding title;

    /**
     * Stays null until setVm runs in the subclass; getVm returns whatever was last assigned there,
     * including null.
     */
    @Bindable
    protected ForgetViewModel mVm;

    protected ActivityForgetPwdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnSendCode,
        LayoutTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendCode = btnSendCode;
        this.title = title;
        // Marking the included title as contained here routes its rebind requests through this
        // binding, so both are refreshed in the same pass.
        setContainedBinding(this.title);
    }

    public abstract void setVm(@Nullable ForgetViewModel vm);

    @Nullable
    public ForgetViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Passing attachToRoot as false returns the root view unattached, even when a parent is
        // given only for layout parameters.
        return DataBindingUtil.<ActivityForgetPwdBinding>inflate(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and false, the returned root is detached; the caller must set it as
        // content or add it to a container.
        return DataBindingUtil.<ActivityForgetPwdBinding>inflate(inflater, R.layout.activity_forget_pwd, null, false, component);
    }

    public static ActivityForgetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
    }
}
