/*
 * Typed handle for the activity_join_company layout. It exposes the join button, the codeYaoqing
 * text field, the scanQr image and the included title, and holds a JoinViewModel that only a
 * subclass's setVm assigns. The static overloads without a component pass DataBindingUtil's
 * default one, so each inflate and bind ends in a call keyed to the same layout resource. The
 * constructor registers the title as a contained binding, so the title's rebind requests go
 * through this binding.
 */
package com.renvilia.shigongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.ui.company.join.JoinViewModel;

/**
 * Holds the views of the join-company screen.
 */
public abstract class ActivityJoinCompanyBinding extends ViewDataBinding {
    @NonNull
    public final Button btnJoin;

    @NonNull
    public final EditText codeYaoqing;

    @NonNull
    public final ImageView scanQr;

    @NonNull
    public final LayoutTitleBinding title;

    /**
     * Stays null until the subclass's setVm assigns it; getVm returns the last assigned value.
     */
    @Bindable
    protected JoinViewModel mVm;

    protected ActivityJoinCompanyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnJoin,
        EditText codeYaoqing,
        ImageView scanQr,
        LayoutTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnJoin = btnJoin;
        this.codeYaoqing = codeYaoqing;
        this.scanQr = scanQr;
        this.title = title;
        // Containing the title routes its rebind requests through this binding, so both refresh
        // together.
        setContainedBinding(this.title);
    }

    public abstract void setVm(@Nullable JoinViewModel vm);

    @Nullable
    public JoinViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityJoinCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityJoinCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, the root is returned unattached even when a parent supplies
        // layout parameters.
        return DataBindingUtil.<ActivityJoinCompanyBinding>inflate(inflater, R.layout.activity_join_company, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityJoinCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityJoinCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and false, the root is returned detached for the caller to set as
        // content.
        return DataBindingUtil.<ActivityJoinCompanyBinding>inflate(inflater, R.layout.activity_join_company, null, false, component);
    }

    public static ActivityJoinCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityJoinCompanyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (ActivityJoinCompanyBinding)bind(component, view, R.layout.activity_join_company);
    }
}
