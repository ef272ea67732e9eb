/*
 * Abstract binding for the fragment_mine layout. It holds public final references to the layout's
 * views, among them an ArcHeaderView header, a CircleImageView avatar, text views and several
 * image views, plus the bindable MineViewModel variable. The subclass passes the mapped views
 * through the constructor and implements setVm, while getVm returns whatever model was last
 * stored. The static inflate overloads all end in DataBindingUtil.inflate with
 * R.layout.fragment_mine and fall back to the default component when none is given; bind attaches
 * to an existing root view.
 */
package com.renvilia.shigongtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.ui.main.mine.MineViewModel;
import com.renvilia.shigongtong.weight.ArcHeaderView;
import com.renvilia.shigongtong.weight.CircleImageView;

/**
 * Holds the views of the mine tab.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * A custom header view from the app's weight package.
     */
    @NonNull
    public final ArcHeaderView headerView;

    @NonNull
    public final TextView helpOnline;

    @NonNull
    public final TextView helpRecommend;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final ImageView imageView15;

    @NonNull
    public final ImageView imageView18;

    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    /**
     * touxianId is the weight package's CircleImageView, not the groupchat class of the same
     * simple name.
     */
    @NonNull
    public final CircleImageView touxianId;

    @NonNull
    public final TextView tvJob;

    @NonNull
    public final TextView tvLink;

    @NonNull
    public final TextView tvLinkTxt;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected MineViewModel mVm;

    /**
     * Views arrive in the alphabetical order of their field names. The subclass must pass its slot
     * entries in exactly this order, because a view of the same type in the wrong place would be
     * assigned without any error.
     */
    protected FragmentMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout,
        ArcHeaderView headerView,
        TextView helpOnline,
        TextView helpRecommend,
        ImageView imageView,
        ImageView imageView14,
        ImageView imageView15,
        ImageView imageView18,
        ImageView imageView19,
        ImageView imageView4,
        ImageView imageView5,
        ImageView imageView6,
        ImageView imageView7,
        ImageView imageView8,
        ImageView imageView9,
        TextView textView4,
        TextView textView5,
        CircleImageView touxianId,
        TextView tvJob,
        TextView tvLink,
        TextView tvLinkTxt,
        TextView tvName,
        TextView tvTitle) {
        // The local field count is passed through to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.headerView = headerView;
        this.helpOnline = helpOnline;
        this.helpRecommend = helpRecommend;
        this.imageView = imageView;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.imageView18 = imageView18;
        this.imageView19 = imageView19;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.touxianId = touxianId;
        this.tvJob = tvJob;
        this.tvLink = tvLink;
        this.tvLinkTxt = tvLinkTxt;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the subclass, which decides how the new model is stored and rebound.
     */
    public abstract void setVm(@Nullable MineViewModel vm);

    @Nullable
    public MineViewModel getVm() {
        // Returns the stored model without triggering a rebind; the result is null before setVm is
        // called.
        return mVm;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Honours attachToRoot: when it is true, the inflated layout is added to root.
        return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and not attached; the caller places the root itself.
        return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, null, false, component);
    }

    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be a fragment_mine root, because the layout id selects the binding class
        // built for it.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
