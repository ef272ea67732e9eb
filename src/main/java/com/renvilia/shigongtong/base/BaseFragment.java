/*
 * Inflates the page's binding only on the first onCreateView and keeps it in dataBinding, so
 * initView and initData run once per fragment instance. Later calls return the same root view.
 */
package com.renvilia.shigongtong.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base tab page: binds getLayoutId() with data binding and runs initView then initData once per
 * fragment; a later onCreateView hands back the same view.
 */
public abstract class BaseFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    protected DB dataBinding;

    protected VM viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (dataBinding == null) {
            // attachToRoot is false because the container adds the returned view itself.
            dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            dataBinding.setLifecycleOwner(this);
            initView();
            initData();
        } else if (dataBinding.getRoot().getParent() != null) {
            ((ViewGroup) dataBinding.getRoot().getParent()).removeView(dataBinding.getRoot());
        }
        return dataBinding.getRoot();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();
}
