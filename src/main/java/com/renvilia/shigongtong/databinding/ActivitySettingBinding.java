/*
 * Exposes the included title bar as a LayoutTitleBinding field and stores the SettingViewModel
 * variable, leaving setVm and the binding work to a subclass. Instances come from the inflate
 * overloads, which inflate activity_setting through DataBindingUtil, or from bind, which wraps a
 * view already inflated from that layout. Overloads without a component argument use the default
 * component.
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
import com.renvilia.shigongtong.ui.main.mine.setting.SettingViewModel;

/**
 * Binding of the settings screen: the logout button calls the view model.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    /**
     * A separate binding object for the included title layout, kept alongside this one.
     */
    @NonNull
    public final LayoutTitleBinding title;

    /**
     * Null until setVm runs; getVm returns it as stored.
     */
    @Bindable
    protected SettingViewModel mVm;

    protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LayoutTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        // Registers this binding as the container of title, so a rebind request from title goes
        // through this binding.
        setContainedBinding(this.title);
    }

    public abstract void setVm(@Nullable SettingViewModel vm);

    @Nullable
    public SettingViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot true adds the view to root; false only uses root for layout parameters.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and false return a detached view.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, null, false, component);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
