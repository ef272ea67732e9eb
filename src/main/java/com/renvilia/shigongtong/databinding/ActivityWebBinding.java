/*
 * Holds typed view references for the activity_web layout: a plain view, the included title bar,
 * and a BridgeWebView. No variable is declared, so there is no setter or getter. Callers use the
 * fields directly after inflate or bind, both of which go through DataBindingUtil with the
 * activity_web layout id.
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

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.renvilia.shigongtong.R;

/**
 * Binding of the web page screen: title bar over the bridge web view; it has no variable.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    /**
     * Typed only as View, so callers get no widget-specific methods from it.
     */
    @NonNull
    public final View emptyVi;

    @NonNull
    public final LayoutTitleBinding title;

    @NonNull
    public final BridgeWebView webview;

    protected ActivityWebBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        View emptyVi,
        LayoutTitleBinding title,
        BridgeWebView webview) {
        // The local field count comes from the subclass; with no variables, the title is the only
        // candidate to observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyVi = emptyVi;
        this.title = title;
        // Linked right after title is assigned so the title's rebind requests are handled by this
        // binding.
        setContainedBinding(this.title);
        this.webview = webview;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout id selects the binding class; attachToRoot false leaves attaching to the
        // caller.
        return DataBindingUtil.<ActivityWebBinding>inflate(inflater, R.layout.activity_web, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attach, so the root's layout parameters from the file are not applied.
        return DataBindingUtil.<ActivityWebBinding>inflate(inflater, R.layout.activity_web, null, false, component);
    }

    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view is expected to be the root of an activity_web layout.
        return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
    }
}
