/*
 * Holds typed view references for the activity_sign layout: the map view, the tabs, the date, time
 * and clock texts, the list, the included title bar, and a bindable SignViewModel slot. The static
 * inflate and bind methods go through DataBindingUtil with the activity_sign layout id. That call
 * returns the concrete subclass, which fills these fields and implements setVm. Callers inflate or
 * bind first and then set the view model; until then getVm returns null.
 */
package com.renvilia.shigongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.tabs.TabLayout;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.ui.sign.SignViewModel;

/**
 * Binding of the check-in screen: map, day tabs, list, clock and the two check-in buttons.
 */
public abstract class ActivitySignBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout checkClock;

    @NonNull
    public final MapView signMapview;

    @NonNull
    public final TextView signinClock;

    @NonNull
    public final TextView signinDate;

    @NonNull
    public final RecyclerView signinRv;

    @NonNull
    public final TabLayout signinTabs;

    @NonNull
    public final TextView signinTime;

    /**
     * Child binding of the included title bar rather than a plain view, so the bar's own views are
     * reached through it.
     */
    @NonNull
    public final LayoutTitleBinding title;

    @Bindable
    protected SignViewModel mVm;

    protected ActivitySignBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout checkClock,
        MapView signMapview,
        TextView signinClock,
        TextView signinDate,
        RecyclerView signinRv,
        TabLayout signinTabs,
        TextView signinTime,
        LayoutTitleBinding title) {
        // The local field count comes from the subclass, which observes only the title binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkClock = checkClock;
        this.signMapview = signMapview;
        this.signinClock = signinClock;
        this.signinDate = signinDate;
        this.signinRv = signinRv;
        this.signinTabs = signinTabs;
        this.signinTime = signinTime;
        this.title = title;
        // Ties the title binding to this one so rebind requests from the title are handled in this
        // binding's pass.
        setContainedBinding(this.title);
    }

    public abstract void setVm(@Nullable SignViewModel vm);

    @Nullable
    public SignViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout id selects the binding class; attachToRoot false leaves adding the root view
        // to the caller.
        return DataBindingUtil.<ActivitySignBinding>inflate(inflater, R.layout.activity_sign, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the root's layout parameters from the layout file are not applied and
        // the view stays unattached.
        return DataBindingUtil.<ActivitySignBinding>inflate(inflater, R.layout.activity_sign, null, false, component);
    }

    public static ActivitySignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view is expected to be the root of an activity_sign layout.
        return (ActivitySignBinding)bind(component, view, R.layout.activity_sign);
    }
}
