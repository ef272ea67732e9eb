/*
 * Exposes the content FrameLayout, the RadioGroup and its four RadioButtons of the activity_main
 * layout as final fields, each set once by the constructor. Instances come from the inflate
 * overloads, which inflate activity_main through DataBindingUtil, or from bind, which wraps a view
 * already inflated from that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.renvilia.shigongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvilia.shigongtong.R;

/**
 * Binding of the main screen: the tab container and the bottom bar; it has no variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mainContent;

    @NonNull
    public final RadioButton rbApplication;

    @NonNull
    public final RadioButton rbChat;

    @NonNull
    public final RadioButton rbMine;

    @NonNull
    public final RadioButton rbWork;

    @NonNull
    public final RadioGroup rgTab;

    /**
     * The subclass must pass views in this exact parameter order (application, chat, mine, work),
     * which differs from the order of their ids in the layout. Swapping two RadioButton arguments
     * compiles fine but maps the wrong tab to a field.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        FrameLayout mainContent,
        RadioButton rbApplication,
        RadioButton rbChat,
        RadioButton rbMine,
        RadioButton rbWork,
        RadioGroup rgTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainContent = mainContent;
        this.rbApplication = rbApplication;
        this.rbChat = rbChat;
        this.rbMine = rbMine;
        this.rbWork = rbWork;
        this.rgTab = rgTab;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and false return a detached view whose root gets no layout parameters from
        // a parent.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when view is the root of an activity_main layout.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
