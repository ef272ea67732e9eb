/*
 * Gives typed access to the views of layout activity_about and to its AboutViewModel variable. The
 * views are fixed in the constructor; a concrete subclass implements setVm, and getVm returns the
 * stored mVm. Every static inflate and bind helper goes through DataBindingUtil with that layout,
 * using the default binding component when none is passed.
 */
package com.renvilia.shigongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.ui.main.mine.about.AboutViewModel;

/**
 * Holds the views of the about screen; the title bar is an included binding.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final TextView TextView1;

    @NonNull
    public final TextView TextView4;

    @NonNull
    public final TextView aboutInfo;

    @NonNull
    public final ImageView arraw2;

    @NonNull
    public final ImageView arraw4;

    @NonNull
    public final TextView name;

    /**
     * The included title layout's own binding object, not a plain view.
     */
    @NonNull
    public final LayoutTitleBinding title;

    @Bindable
    protected AboutViewModel mVm;

    protected ActivityAboutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView TextView1,
        TextView TextView4,
        TextView aboutInfo,
        ImageView arraw2,
        ImageView arraw4,
        TextView name,
        LayoutTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TextView1 = TextView1;
        this.TextView4 = TextView4;
        this.aboutInfo = aboutInfo;
        this.arraw2 = arraw2;
        this.arraw4 = arraw4;
        this.name = name;
        this.title = title;
        // Registers the included binding as part of this one so that it is rebound along with it.
        setContainedBinding(this.title);
    }

    public abstract void setVm(@Nullable AboutViewModel vm);

    @Nullable
    public AboutViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, null, false, component);
    }

    /**
     * For a view already inflated from activity_about; the result is cast to this type.
     */
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
    }
}
