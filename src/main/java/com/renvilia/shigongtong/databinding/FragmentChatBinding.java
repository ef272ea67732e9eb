/*
 * Abstract binding for the fragment_chat layout that exposes its group chat container and builds
 * instances through static factories. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.fragment_chat, and the ones without a component use the default component. bind
 * attaches to a root view that is already inflated.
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
import androidx.fragment.app.FragmentContainerView;

import com.renvilia.shigongtong.R;

/**
 * Binding of the chat tab: the container that holds the group chat page; it has no variable.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView groupChat;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * FragmentChatBindingImpl passes 0.
     */
    protected FragmentChatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView groupChat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupChat = groupChat;
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is app-wide and may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentChatBinding>inflate(inflater, R.layout.fragment_chat, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated with no parent and not attached, so the caller must add the returned root to a
        // view tree itself.
        return DataBindingUtil.<FragmentChatBinding>inflate(inflater, R.layout.fragment_chat, null, false, component);
    }

    public static FragmentChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChatBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id tells data binding which binding class to build for the view.
        return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
    }
}
