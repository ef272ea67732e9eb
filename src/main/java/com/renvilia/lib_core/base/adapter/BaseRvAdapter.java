/*
 * Single-layout adapter: every data row is inflated from the one layout id given to the
 * constructor and reports view type 0. Binding first clears focus from the activity's focused
 * view, then calls the required element-based convert and after it the optional position-based
 * convert.
 */
package com.renvilia.lib_core.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvilia.lib_core.base.adapter.holder.BaseViewHolder;

import java.util.List;

/**
 * 含有加载更多的的方法
 *
 * @param <T> 数据类型
 */
public abstract class BaseRvAdapter<T> extends BaseLoadAdapter<T> {

    private static final int ITEM_TYPE_LOAD = Integer.MAX_VALUE / 2;
    private boolean mShowLoadItem = false;//控制加载条目的显示与隐藏

    protected ViewGroup parent;

    protected Context mContext;
    protected int mLayoutId;
    protected LayoutInflater mInflater;
    protected List<T> mDatas;//集合的Adapter中声明数据类型为List<T>

    public BaseRvAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        mDatas = datas;
    }

    @Override
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        return BaseViewHolder.getViewHolder(mContext,parent, mLayoutId);
    }

    @Override
    public void bindHolder(BaseViewHolder holder, int position) {
        if(mContext!=null){
            // mContext must be an Activity here, because the cast throws for any other kind of
            // Context.
            View v = ((Activity) mContext).getCurrentFocus();//得到焦点View
            if(v != null)
                v.clearFocus();//清除焦点
        }
        // Both overloads run for each row, element first, so a subclass can override either one or
        // both.
        convert(holder, mDatas.get(position));
        convert(holder, position);
    }

    //转换方法，子类必须实现
    public abstract void convert(BaseViewHolder holder, T t);

    //按位置转换，子类可选择实现
    public void convert(BaseViewHolder holder, int position){}

    @Override
    public int getRvItemViewType(int position) {
        // Every data row shares type 0, which never collides with the footer type.
        return 0;
    }

}
