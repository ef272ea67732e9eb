/*
 * Abstract binding type for activity_create_complete, holding nothing but the included title bar
 * and no variable. Instances come from the inflate overloads, which inflate the layout through
 * DataBindingUtil, or from the bind overloads, which wrap an inflated view. Every overload that
 * omits a component falls back to DataBindingUtil's default one.
 */
package com.renvilia.shigongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvilia.shigongtong.R;

/**
 * Binding of the company-created screen; it has no variable, only the title bar.
 */
public abstract class ActivityCreateCompleteBinding extends ViewDataBinding {
    /**
     * Set from the subclass's mapped slot for the included layout_title.
     */
    @NonNull
    public final LayoutTitleBinding title;

    protected ActivityCreateCompleteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LayoutTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        // This links the title to this binding as its container, so a change in the title requests
        // a rebind here.
        setContainedBinding(this.title);
    }

    @NonNull
    public static ActivityCreateCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so both parent-taking paths share one
        // implementation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root may be null; when attachToRoot is false the view is only measured against root's
        // layout parameters.
        return DataBindingUtil.<ActivityCreateCompleteBinding>inflate(inflater, R.layout.activity_create_complete, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the result is detached until the caller adds it.
        return DataBindingUtil.<ActivityCreateCompleteBinding>inflate(inflater, R.layout.activity_create_complete, null, false, component);
    }

    public static ActivityCreateCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreateCompleteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id tells the base class which binding type to construct, so the view must be
        // the root of activity_create_complete.
        return (ActivityCreateCompleteBinding)bind(component, view, R.layout.activity_create_complete);
    }
}
