/*
 * Exposes the views of the activity_login layout as final fields and holds the LoginViewModel
 * variable, while a subclass supplies setVm and does the binding work. Callers get an instance
 * from the inflate overloads, which inflate activity_login through DataBindingUtil, or from bind,
 * which wraps a view already inflated from that layout. Overloads without a DataBindingComponent
 * argument use DataBindingUtil.getDefaultComponent(). Once it has an instance, a caller sets the
 * view model with setVm so the layout's expressions can read it.
 */
package com.renvilia.shigongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.ui.login.LoginViewModel;

/**
 * Holds the views of the login screen.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSendCode;

    @NonNull
    public final EditText etAcc;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout llUserLogin;

    @NonNull
    public final TextView smsLogin;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvForgetPwd;

    @NonNull
    public final TextView tvPassword;

    @NonNull
    public final TextView tvRegist;

    @NonNull
    public final ImageView wxLogin;

    @Bindable
    protected LoginViewModel mVm;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * subclass can watch. The views are stored as given, so the subclass must pass them already
     * found in the inflated tree and in this parameter order.
     */
    protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnSendCode,
        EditText etAcc,
        EditText etPwd,
        ImageView ivLogo,
        LinearLayout llUserLogin,
        TextView smsLogin,
        TextView tvAccount,
        TextView tvForgetPwd,
        TextView tvPassword,
        TextView tvRegist,
        ImageView wxLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendCode = btnSendCode;
        this.etAcc = etAcc;
        this.etPwd = etPwd;
        this.ivLogo = ivLogo;
        this.llUserLogin = llUserLogin;
        this.smsLogin = smsLogin;
        this.tvAccount = tvAccount;
        this.tvForgetPwd = tvForgetPwd;
        this.tvPassword = tvPassword;
        this.tvRegist = tvRegist;
        this.wxLogin = wxLogin;
    }

    /**
     * Storing the value and scheduling a rebind are left to the subclass; getVm only reads the
     * stored field.
     */
    public abstract void setVm(@Nullable LoginViewModel vm);

    @Nullable
    public LoginViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters and may be null.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and false leave the result detached, and its root gets no layout
        // parameters from a parent.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast only holds when view is the root of an activity_login layout; bind looks up the
        // binding for that layout id.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
