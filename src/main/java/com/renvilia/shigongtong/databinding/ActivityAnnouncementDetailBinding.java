/*
 * Exposes the views of the announcement detail layout as typed fields, along with the view model
 * variable vm, and offers static factories that either inflate the layout or attach to a view tree
 * already inflated from it. Each inflate and bind overload without a component passes
 * DataBindingUtil's default component and then calls the fuller overload. Those end in
 * DataBindingUtil or the base class, which choose the concrete subclass for the layout. That
 * subclass implements setVm, which records the new value and schedules a rebind.
 */
package com.renvilia.shigongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.ui.announcement.AnnouncementDetailModel;

/**
 * Binding of the announcement detail screen: title bar, name, time and text of one announcement.
 */
public abstract class ActivityAnnouncementDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView detail;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView time;

    /**
     * Binding of the included title layout rather than a plain view; the constructor registers it
     * as contained so its rebinds run as part of this binding.
     */
    @NonNull
    public final LayoutTitleBinding title;

    /**
     * Holds whatever setVm last stored; getVm returns it as is, and it is null until setVm is
     * called.
     */
    @Bindable
    protected AnnouncementDetailModel mVm;

    /**
     * The caller supplies the views already cast to their types; _localFieldCount tells the base
     * class how many observed fields to track.
     */
    protected ActivityAnnouncementDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView detail,
        TextView name,
        TextView time,
        LayoutTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detail = detail;
        this.name = name;
        this.time = time;
        this.title = title;
        setContainedBinding(this.title);
    }

    public abstract void setVm(@Nullable AnnouncementDetailModel vm);

    @Nullable
    public AnnouncementDetailModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityAnnouncementDetailBinding>inflate(inflater, R.layout.activity_announcement_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and no attaching means layout parameters declared on the layout's root are
        // not applied.
        return DataBindingUtil.<ActivityAnnouncementDetailBinding>inflate(inflater, R.layout.activity_announcement_detail, null, false, component);
    }

    public static ActivityAnnouncementDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works on a view tree already inflated from activity_announcement_detail instead of inflating
     * a new one.
     */
    public static ActivityAnnouncementDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityAnnouncementDetailBinding)bind(component, view, R.layout.activity_announcement_detail);
    }
}
