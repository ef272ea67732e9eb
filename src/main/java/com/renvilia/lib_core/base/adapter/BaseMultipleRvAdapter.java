/*
 * Adapter for lists that mix several row layouts. Each element's layoutType is both its view type
 * and the key into the layout map that picks the layout to inflate. Binding passes the element's
 * layoutType and position to convert, where the subclass fills the row.
 */
package com.renvilia.lib_core.base.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.renvilia.lib_core.base.adapter.holder.BaseViewHolder;
import com.renvilia.lib_core.base.bean.BaseRvMultipleBean;

import java.util.List;
import java.util.Map;

public abstract class BaseMultipleRvAdapter<T extends BaseRvMultipleBean> extends BaseLoadAdapter<T> {

    //集合的Adapter中声明数据类型为List<T>
    protected List<T> mDatas;
    protected Map<Integer, Integer> mLayoutIdMap;
    protected Context mContext;


    public BaseMultipleRvAdapter(Context context, Map<Integer, Integer> layoutIdMap, List<T> datas) {
        super(context, datas);
        mContext = context;
        mLayoutIdMap = layoutIdMap;
        mDatas = datas;
    }

    @Override
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        // The map must hold an entry for every layoutType in the list. A missing key returns null,
        // and unboxing that null throws.
        int layoutId = mLayoutIdMap.get(viewType);
        return BaseViewHolder.getViewHolder(mContext,parent, layoutId);
    }

    @Override
    public void bindHolder(BaseViewHolder holder, int position) {
        convert(holder, mDatas.get(position).getLayoutType(), position);
    }

    public abstract void convert(BaseViewHolder holder, @LayoutRes int layoutId, int position);

    @Override
    public int getRvItemViewType(int position) {
        return mDatas.get(position).getLayoutType();
    }

    @Override
    public int getActualItemCount() {
        return getActualChildCount();
    }

    /**
     * 获取真实的可用的条目
     */
    private int getActualChildCount(){
        // Counts only elements whose layoutType is not the default 0. For example, types 0, 5 and
        // 7 give 2, while getItemCount still counts all three.
        int count = 0;
        for (BaseRvMultipleBean data : mDatas) {
            if(data.getLayoutType() !=0){count++;}
        }
        return count;
    }
}
