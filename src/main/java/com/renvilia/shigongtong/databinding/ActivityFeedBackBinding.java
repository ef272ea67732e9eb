/*
 * Abstract binding type for activity_feed_back, holding the title bar and the FeedBackViewModel
 * variable that the subclass binds. setVm is left to the subclass, which stores the value in mVm,
 * marks it dirty and schedules a rebind; getVm returns whatever was stored, possibly null. The
 * inflate and bind overloads create or wrap the layout through DataBindingUtil, and each overload
 * without a component uses the default one.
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
import com.renvilia.shigongtong.ui.main.mine.feedback.FeedBackViewModel;

/**
 * Binding of the feedback screen: the text is two-way, submit calls the view model.
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
    /**
     * Filled by the subclass from its mapped slot for layout_title.
     */
    @NonNull
    public final LayoutTitleBinding title;

    @Bindable
    protected FeedBackViewModel mVm;

    protected ActivityFeedBackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LayoutTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        // Makes this binding the title's container, so title changes trigger a rebind here.
        setContainedBinding(this.title);
    }

    /**
     * The subclass also updates the dirty flags, so assigning mVm directly would not refresh the
     * views.
     */
    public abstract void setVm(@Nullable FeedBackViewModel vm);

    @Nullable
    public FeedBackViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot works as in LayoutInflater: it adds the view to root, or uses root only for
        // layout parameters.
        return DataBindingUtil.<ActivityFeedBackBinding>inflate(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated without a parent; the caller attaches the result.
        return DataBindingUtil.<ActivityFeedBackBinding>inflate(inflater, R.layout.activity_feed_back, null, false, component);
    }

    public static ActivityFeedBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id selects the binding class, so the view must come from activity_feed_back.
        return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
    }
}
