/*
 * Abstract binding type for the activity_complete layout. It exposes only the included title-bar
 * binding and declares no variable. The inflate overloads create the layout through
 * DataBindingUtil, and the bind overloads attach to a view that already exists. Overloads without
 * a component pass on the default component.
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
 * Holds the views of the join-complete screen; it has no variable.
 */
public abstract class ActivityCompleteBinding extends ViewDataBinding {
    /**
     * Binding of the included layout_title, supplied by the subclass constructor from its mapped
     * slots.
     */
    @NonNull
    public final LayoutTitleBinding title;

    protected ActivityCompleteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LayoutTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        // Registers this binding as the title's container, so rebinds of the title are routed
        // through this screen's binding.
        setContainedBinding(this.title);
    }

    @NonNull
    public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so custom adapters registered globally still apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot follows the Android LayoutInflater rule: when it is true the new view is
        // added to root, and otherwise root only supplies layout parameters.
        return DataBindingUtil.<ActivityCompleteBinding>inflate(inflater, R.layout.activity_complete, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent and no attach, the caller must add the returned root view to a hierarchy
        // itself.
        return DataBindingUtil.<ActivityCompleteBinding>inflate(inflater, R.layout.activity_complete, null, false, component);
    }

    public static ActivityCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCompleteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must come from activity_complete, because the layout id passed here selects
        // which binding type is built for it.
        return (ActivityCompleteBinding)bind(component, view, R.layout.activity_complete);
    }
}
