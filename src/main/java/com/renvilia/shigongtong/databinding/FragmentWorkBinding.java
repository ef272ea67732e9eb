/*
 * Declares the typed view holder for the fragment_work layout: public final fields for its views,
 * the two nested bindings lyMyReport and viewMySign, and the bindable WorkViewModel in mVm. The
 * static inflate and bind methods pass the layout id to DataBindingUtil, which builds the concrete
 * subclass. That subclass's constructor hands the resolved views up to this one, and it supplies
 * setVm.
 */
package com.renvilia.shigongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.renvilia.shigongtong.ui.main.work.WorkViewModel;
import com.renvilia.shigongtong.weight.VerticalTextview;
import com.youth.banner.Banner;

public abstract class FragmentWorkBinding extends ViewDataBinding {
    @NonNull
    public final Banner homePlayBanner;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivList;
    @NonNull
    public final ImageView ivNotice;
    @NonNull
    public final ImageView ivSky;
    @NonNull
    public final ViewMyReportBinding lyMyReport;
    @NonNull
    public final TextView tvAddr;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final VerticalTextview tvNotice;
    @NonNull
    public final TextView tvSky;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWeather;
    @NonNull
    public final TextView tvWeek;
    @NonNull
    public final LinearLayout viewCommonApp;
    @NonNull
    public final ViewMySignBinding viewMySign;
    @NonNull
    public final LinearLayout viewTaskLayout;
    /**
     * Holds the view model after the subclass's setVm stores it. getVm returns null until one is
     * set.
     */
    @Bindable
    protected WorkViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already resolved from the inflated layout.
     */
    protected FragmentWorkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Banner homePlayBanner, ImageView ivAdd, ImageView ivList, ImageView ivNotice, ImageView ivSky,
            ViewMyReportBinding lyMyReport, TextView tvAddr, TextView tvDate, TextView tvMore,
            VerticalTextview tvNotice, TextView tvSky, TextView tvTitle, TextView tvWeather, TextView tvWeek,
            LinearLayout viewCommonApp, ViewMySignBinding viewMySign, LinearLayout viewTaskLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homePlayBanner = homePlayBanner;
        this.ivAdd = ivAdd;
        this.ivList = ivList;
        this.ivNotice = ivNotice;
        this.ivSky = ivSky;
        this.lyMyReport = lyMyReport;
        // Registering the nested binding means that executing this binding's pending bindings also
        // runs the nested one.
        setContainedBinding(this.lyMyReport);
        this.tvAddr = tvAddr;
        this.tvDate = tvDate;
        this.tvMore = tvMore;
        this.tvNotice = tvNotice;
        this.tvSky = tvSky;
        this.tvTitle = tvTitle;
        this.tvWeather = tvWeather;
        this.tvWeek = tvWeek;
        this.viewCommonApp = viewCommonApp;
        this.viewMySign = viewMySign;
        // Same registration for the second nested binding, viewMySign.
        setContainedBinding(this.viewMySign);
        this.viewTaskLayout = viewTaskLayout;
    }

    /**
     * The concrete subclass stores vm into mVm and schedules a rebind.
     */
    public abstract void setVm(@Nullable WorkViewModel vm);

    @Nullable
    public WorkViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root supplies layout parameters to the inflated view. With attachToRoot true, the view
        // is also added to root.
        return (FragmentWorkBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_work, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the view gets no parent-derived
        // layout parameters and stays detached.
        return (FragmentWorkBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_work, null, false, component);
    }
    public static FragmentWorkBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWorkBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view is expected to be the root view of the fragment_work layout.
        return (FragmentWorkBinding)bind(component, view, R.layout.fragment_work);
    }
}
