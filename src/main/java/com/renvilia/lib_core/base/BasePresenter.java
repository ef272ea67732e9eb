package com.renvilia.lib_core.base;

import java.lang.ref.WeakReference;

/**
 * Holds its view weakly; results that arrive after detachView() find no view and are dropped.
 *
 * @param <V> the view the presenter reports to
 */
public class BasePresenter<V extends BaseViewListener> {
    private WeakReference<V> viewReference;

    public void attachView(V view) {
        viewReference = new WeakReference<>(view);
    }

    public void detachView() {
        if (viewReference != null) {
            viewReference.clear();
            viewReference = null;
        }
    }

    public boolean isViewAttached() {
        // This is false both after detachView() and once the view has been garbage collected.
        return viewReference != null && viewReference.get() != null;
    }

    public V getView() {
        // This may return null, so callers check the result or call isViewAttached() first.
        return viewReference == null ? null : viewReference.get();
    }
}
