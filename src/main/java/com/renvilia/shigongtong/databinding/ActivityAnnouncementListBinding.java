/*
 * Exposes the announcement list layout's pull-to-refresh list and included title as typed fields,
 * along with the view model variable vm. Static factories either inflate the layout or attach to a
 * view tree already inflated from it. Each inflate and bind overload without a component passes
 * DataBindingUtil's default component and delegates to the fuller overload. The concrete subclass
 * chosen for the layout implements setVm.
 */
package com.renvilia.shigongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.ui.announcement.AnnouncementListModel;
import com.renvilia.shigongtong.weight.RefreshListView;

/**
 * Binding of the announcement list screen: title bar and the pull-to-refresh list.
 */
public abstract class ActivityAnnouncementListBinding extends ViewDataBinding {
    /**
     * Typed as RefreshListView, so the view with id refreshlistview in the layout must be of that
     * class for the subclass constructor's cast to succeed.
     */
    @NonNull
    public final RefreshListView refreshlistview;

    /**
     * Registered as a contained binding in the constructor, so rebinding the title follows
     * rebinding of this screen.
     */
    @NonNull
    public final LayoutTitleBinding title;

    /**
     * Holds whatever setVm last stored; getVm returns it unchanged, and it is null until set.
     */
    @Bindable
    protected AnnouncementListModel mVm;

    protected ActivityAnnouncementListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RefreshListView refreshlistview,
        LayoutTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshlistview = refreshlistview;
        this.title = title;
        setContainedBinding(this.title);
    }

    public abstract void setVm(@Nullable AnnouncementListModel vm);

    @Nullable
    public AnnouncementListModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityAnnouncementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static ActivityAnnouncementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityAnnouncementListBinding>inflate(inflater, R.layout.activity_announcement_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAnnouncementListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAnnouncementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so layout parameters on the layout's root
        // are not applied.
        return DataBindingUtil.<ActivityAnnouncementListBinding>inflate(inflater, R.layout.activity_announcement_list, null, false, component);
    }

    public static ActivityAnnouncementListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a view tree already inflated from activity_announcement_list instead of inflating a new
     * one.
     */
    public static ActivityAnnouncementListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityAnnouncementListBinding)bind(component, view, R.layout.activity_announcement_list);
    }
}
