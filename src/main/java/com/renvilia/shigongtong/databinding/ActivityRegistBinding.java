/*
 * Base binding for the activity_regist layout: it exposes the three views that have ids and holds
 * a RegistViewModel variable that a concrete subclass sets through setVm. The static inflate and
 * bind helpers cast DataBindingUtil's result to this type and use the default binding component
 * unless one is passed in.
 */
package com.renvilia.shigongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.ui.regist.RegistViewModel;

public abstract class ActivityRegistBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSendCode;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout llUserLogin;

    /**
     * Written by the subclass's setVm and returned by getVm; null until a view model is set.
     */
    @Bindable
    protected RegistViewModel mVm;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots the
     * subclass uses.
     */
    protected ActivityRegistBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnSendCode, ImageView ivLogo, LinearLayout llUserLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendCode = btnSendCode;
        this.ivLogo = ivLogo;
        this.llUserLogin = llUserLogin;
    }

    public abstract void setVm(@Nullable RegistViewModel vm);

    @Nullable
    public RegistViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root is used only to resolve layout parameters and the view is not
     * added to it.
     */
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityRegistBinding) DataBindingUtil.inflate(inflater, R.layout.activity_regist, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container.
     */
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ActivityRegistBinding) DataBindingUtil.inflate(inflater, R.layout.activity_regist, null, false, component);
    }
    public static ActivityRegistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from activity_regist rather than inflating a new one.
     */
    public static ActivityRegistBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityRegistBinding)bind(component, view, R.layout.activity_regist);
    }
}
