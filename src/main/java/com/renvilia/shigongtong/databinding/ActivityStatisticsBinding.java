/*
 * Holds typed view references for the activity_statistics layout: the date-range text, the list,
 * the included title bar, and a bindable StatisticsViewModel slot. The static inflate and bind
 * methods return the concrete subclass for that layout, which fills the fields and implements
 * setVm. getVm stays null until a model is set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.ui.sign.StatisticsViewModel;

/**
 * Binding of the attendance statistics screen: the date range and the list of counts.
 */
public abstract class ActivityStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final TextView statisticsDateToDate;

    @NonNull
    public final RecyclerView statisticsRv;

    /**
     * Child binding of the title bar, linked in the constructor so its rebinds go through this
     * binding.
     */
    @NonNull
    public final LayoutTitleBinding title;

    @Bindable
    protected StatisticsViewModel mVm;

    protected ActivityStatisticsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView statisticsDateToDate,
        RecyclerView statisticsRv,
        LayoutTitleBinding title) {
        // The local field count comes from the subclass, which observes only the title.
        super(_bindingComponent, _root, _localFieldCount);
        this.statisticsDateToDate = statisticsDateToDate;
        this.statisticsRv = statisticsRv;
        this.title = title;
        setContainedBinding(this.title);
    }

    public abstract void setVm(@Nullable StatisticsViewModel vm);

    @Nullable
    public StatisticsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout id selects the binding class; attachToRoot false leaves attaching to the
        // caller.
        return DataBindingUtil.<ActivityStatisticsBinding>inflate(inflater, R.layout.activity_statistics, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attach, so the root's layout parameters from the file are not applied.
        return DataBindingUtil.<ActivityStatisticsBinding>inflate(inflater, R.layout.activity_statistics, null, false, component);
    }

    public static ActivityStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStatisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view is expected to be the root of an activity_statistics layout.
        return (ActivityStatisticsBinding)bind(component, view, R.layout.activity_statistics);
    }
}
