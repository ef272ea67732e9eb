/*
 * Holds typed view references for the activity_update_pwd layout. Only the included title bar gets
 * a public field; the two password boxes and the button are reached through the bound view model.
 * The concrete subclass returned by the static inflate and bind methods wires the text in both
 * directions and handles the click. setVm must be called before those bindings have a model to
 * read from or write to.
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
import com.renvilia.shigongtong.ui.forget.update.UpdatePwdViewModel;

/**
 * Binding of the change-password screen: old and new password are two-way, the button calls the view model.
 */
public abstract class ActivityUpdatePwdBinding extends ViewDataBinding {
    /**
     * Child binding of the title bar; the password views have no public field.
     */
    @NonNull
    public final LayoutTitleBinding title;

    @Bindable
    protected UpdatePwdViewModel mVm;

    protected ActivityUpdatePwdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LayoutTitleBinding title) {
        // The subclass passes a count covering the title plus the two observed LiveData fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        // Links the title binding so its rebind requests are handled in this binding's pass.
        setContainedBinding(this.title);
    }

    public abstract void setVm(@Nullable UpdatePwdViewModel vm);

    @Nullable
    public UpdatePwdViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout id selects the binding class; attachToRoot false leaves attaching to the
        // caller.
        return DataBindingUtil.<ActivityUpdatePwdBinding>inflate(inflater, R.layout.activity_update_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attach, so the root's layout parameters from the file are not applied.
        return DataBindingUtil.<ActivityUpdatePwdBinding>inflate(inflater, R.layout.activity_update_pwd, null, false, component);
    }

    public static ActivityUpdatePwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdatePwdBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view is expected to be the root of an activity_update_pwd layout.
        return (ActivityUpdatePwdBinding)bind(component, view, R.layout.activity_update_pwd);
    }
}
