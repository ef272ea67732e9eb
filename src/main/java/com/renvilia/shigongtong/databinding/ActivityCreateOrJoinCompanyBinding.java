/*
 * Abstract binding type for activity_create_or_join_company, with the included title bar as its
 * only member and no bound variable. Callers obtain it through the inflate overloads, which
 * inflate that layout through DataBindingUtil, or through the bind overloads for a view that is
 * already inflated. Overloads with no component parameter pass DataBindingUtil's default
 * component.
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
 * Binding of the create-or-join-company screen; it has no variable, only the title bar.
 */
public abstract class ActivityCreateOrJoinCompanyBinding extends ViewDataBinding {
    /**
     * Comes from the subclass constructor, which casts it out of the mapped binding slots.
     */
    @NonNull
    public final LayoutTitleBinding title;

    protected ActivityCreateOrJoinCompanyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LayoutTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        // Marks this binding as the title's container, so title rebind requests propagate up to
        // this screen.
        setContainedBinding(this.title);
    }

    @NonNull
    public static ActivityCreateOrJoinCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component-taking overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateOrJoinCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated view is added to root straight away, as with
        // LayoutInflater.
        return DataBindingUtil.<ActivityCreateOrJoinCompanyBinding>inflate(inflater, R.layout.activity_create_or_join_company, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateOrJoinCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateOrJoinCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and no attach: the caller places the returned root.
        return DataBindingUtil.<ActivityCreateOrJoinCompanyBinding>inflate(inflater, R.layout.activity_create_or_join_company, null, false, component);
    }

    public static ActivityCreateOrJoinCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreateOrJoinCompanyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Fails to produce this type unless the view was inflated from
        // activity_create_or_join_company, because the layout id picks the binding class.
        return (ActivityCreateOrJoinCompanyBinding)bind(component, view, R.layout.activity_create_or_join_company);
    }
}
