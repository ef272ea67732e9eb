/*
 * Binds each statistics row, a type name and its count text, into the item layout; rows come from
 * the list passed in, which the caller keeps and mutates.
 */
package com.renvilia.shigongtong.ui.sign;

import android.content.Context;

import com.renvilia.lib_core.base.adapter.BaseRvAdapter;
import com.renvilia.lib_core.base.adapter.holder.BaseViewHolder;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.model.StatisticsItemBean;

import java.util.List;

public class StatisticsRvAdapter extends BaseRvAdapter<StatisticsItemBean> {
    public StatisticsRvAdapter(Context context, int mLayoutId, List<StatisticsItemBean> mDatas) {
        super(context, mLayoutId, mDatas);
    }

    @Override
    public void convert(BaseViewHolder holder, StatisticsItemBean bean) {
        holder.setText(R.id.item_statistics_name,bean.getTypeName());
        holder.setText(R.id.item_statistics_sum,bean.getTypeNum());
    }
}
