package com.renvilia.lib_core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base fragment: inflates getLayoutId() into rootView, then calls initSub(). isVisible follows
 * whether the fragment is shown, and lazyLoad() runs whenever it becomes visible.
 */
public abstract class BaseFragment extends Fragment implements BaseInterface {
    protected View rootView;
    protected Context context;
    protected boolean isVisible;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds rootView to the container
        // itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        // This is the host activity. It is null while the fragment is not attached.
        context = getActivity();
        // A fragment shown normally counts as visible before initSub runs its first lazyLoad.
        isVisible = !isHidden() && getUserVisibleHint();
        initSub();
        return rootView;
    }

    /**
     * Called once the root view exists.
     */
    protected void initSub() {
    }

    /**
     * Called when the fragment becomes visible.
     */
    public void lazyLoad() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This path is used with show()/hide(). lazyLoad runs on every show, not only the first,
        // so it must tolerate being called again.
        isVisible = !hidden;
        if (isVisible) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // The hint can arrive before onCreateView. No lazyLoad runs until rootView exists.
        if (isVisible && rootView != null) {
            lazyLoad();
        }
    }
}
