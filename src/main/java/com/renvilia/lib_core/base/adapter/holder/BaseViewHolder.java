/*
 * Wraps one inflated row view. get looks each child id up once and keeps the result in mViews for
 * later binds; setText and setBackgroundRes both go through get.
 */
package com.renvilia.lib_core.base.adapter.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that inflates its layout into the parent (without attaching) and caches child views
 * by id.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    public BaseViewHolder(View itemView) {
        super(itemView);
        mConvertView = itemView;
    }

    public static BaseViewHolder getViewHolder(Context context, ViewGroup parent, @LayoutRes int layoutId) {
        // Passing parent with attachToRoot false gives the root the parent's layout params and
        // leaves attaching the view to RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new BaseViewHolder(itemView);
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T get(@IdRes int viewId) {
        View view = mViews.get(viewId);
        // When an id is missing from the layout, null is stored, so that id is searched again on
        // every call.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked. Asking for the wrong view type fails with ClassCastException at
        // the caller's assignment, not here.
        return (T) view;
    }

    public void setText(@IdRes int viewId, CharSequence text) {
        TextView tv = get(viewId);
        tv.setText(text);
    }

    public void setBackgroundRes(@IdRes int viewId, @DrawableRes int backgroundRes) {
        get(viewId).setBackgroundResource(backgroundRes);
    }
}
