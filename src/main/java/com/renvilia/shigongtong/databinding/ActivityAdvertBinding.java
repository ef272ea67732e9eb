/*
 * Abstract binding for the advert layout that exposes the included title binding, a WebView and
 * the view model variable. Every inflate overload ends in DataBindingUtil.inflate with the
 * activity_advert layout, filling in the default component or a null parent when the caller gives
 * none. The bind overloads wrap a view that is already inflated. Storing the view model is left to
 * the subclass's setVm.
 */
package com.renvilia.shigongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.ui.advert.AdvertViewModel;

public abstract class ActivityAdvertBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding title;
    @NonNull
    
    public final WebView webview;
    /**
     * Filled only through setVm; getVm returns it and may return null.
     */
    @Bindable
    protected AdvertViewModel mVm;

    protected ActivityAdvertBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBinding title
        , WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        // Registers this binding as the title's container, so the title's rebind requests pass
        // through this binding.
        setContainedBinding(this.title);
        this.webview = webview;
    }
    public abstract void setVm(@Nullable AdvertViewModel Vm);
    @Nullable
    public AdvertViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ActivityAdvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAdvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityAdvertBinding)DataBindingUtil.<ActivityAdvertBinding>inflate(inflater, R.layout.activity_advert, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAdvertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAdvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false gives a standalone view that the caller must
        // attach itself.
        return (ActivityAdvertBinding)DataBindingUtil.<ActivityAdvertBinding>inflate(inflater, R.layout.activity_advert, null, false, component);
    }
    public static ActivityAdvertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAdvertBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Returns the binding for a view already inflated from activity_advert, using the given
        // component.
        return (ActivityAdvertBinding)bind(component, view, R.layout.activity_advert);
    }
}
