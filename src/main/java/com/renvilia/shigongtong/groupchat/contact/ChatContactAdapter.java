/*
 * Binds contact nodes to RecyclerView rows as either group header rows or user rows, and filters
 * them by name. originalList keeps the full unfiltered items, and the filter searches only that
 * copy. publishResults then clears mDatas and refills it in place with the matches. New data must
 * go through updateDatas so originalList and mDatas stay in step.
 */
package com.renvilia.shigongtong.groupchat.contact;

import android.content.Context;
import android.widget.Filter;
import android.widget.Filterable;

import com.renvilia.lib_core.base.adapter.BaseMultipleRvAdapter;
import com.renvilia.lib_core.base.adapter.holder.BaseViewHolder;
import com.renvilia.lib_core.util.StringUtils;
import com.renvilia.shigongtong.groupchat.R;
import com.renvilia.shigongtong.groupchat.bean.ContactNodeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("ALL")
public class ChatContactAdapter extends BaseMultipleRvAdapter<ContactNodeBean> implements Filterable {
    /**
     * Created on the first getFilter call and reused after that, so only one filter instance
     * serves this adapter.
     */
    private MyFilter myFilter;
    /**
     * Kept as a list separate from mDatas, so clearing mDatas in publishResults never empties the
     * source being filtered.
     */
    private List<ContactNodeBean> originalList = new ArrayList<>();

    public ChatContactAdapter(Context context, Map<Integer, Integer> mLayoutIdMap, List<ContactNodeBean> datas) {
        super(context, mLayoutIdMap, datas);
        originalList.addAll(datas);
    }

    /**
     * 更新列表数据
     *
     * @param contactNodeBeans 新的数据
     */
    public void updateDatas(List<ContactNodeBean> contactNodeBeans) {
        // A new full copy replaces the old one before mDatas is replaced, so a later filter works
        // against the new items while a filter still running keeps the old copy unchanged.
        originalList = new ArrayList<>(contactNodeBeans);
        // mDatas becomes the caller's own list, so a later filter clears and refills that list.
        mDatas = contactNodeBeans;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, int layoutIndex, int position) {
        ContactNodeBean contactNodeBean = mDatas.get(position);
        // layoutIndex maps through mLayoutIdMap to a layout id; only the header and user layouts
        // are bound, and any other layout is left unfilled.
        switch (mLayoutIdMap.get(layoutIndex)) {
            case R.layout.item_chat_head:
                holder.setBackgroundRes(R.id.item_chat_head_icon, contactNodeBean.getArrowIcon());
                holder.setText(R.id.item_chat_head_name, contactNodeBean.getName());
                // The header shows its child count, so getChildren must not return null for header
                // nodes.
                holder.setText(R.id.item_chat_head_count, contactNodeBean.getChildren().size() + "");
                break;
            case R.layout.item_chat_user:
                holder.setText(R.id.item_chat_name, contactNodeBean.getName());
                holder.setText(R.id.item_chat_content, contactNodeBean.getRemark());
                break;
            default:
                break;
        }
    }

    @Override
    public Filter getFilter() {
        if (myFilter == null) {
            myFilter = new MyFilter();
        }
        return myFilter;
    }


    public class MyFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults filterResults = new FilterResults();
            // A blank query publishes originalList itself; this works only because mDatas is a
            // different list from originalList.
            if (StringUtils.isBlank(constraint)) {
                filterResults.values = originalList;
                filterResults.count = originalList.size();
            } else {
                String searchStr = constraint.toString();
                ArrayList<ContactNodeBean> newValueList = new ArrayList<>();
                for (ContactNodeBean itemModel : originalList) {
                    // A case-sensitive substring match on top-level names: the query "Li" matches
                    // "Li Ming" but not "li ming". Children of header nodes are not searched.
                    if (itemModel.getName().indexOf(searchStr) != -1) {
                        newValueList.add(itemModel);
                    }
                }
                filterResults.values = newValueList;
                filterResults.count = newValueList.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter runs performFiltering on a worker thread and this method on the UI thread, so
            // mDatas is changed only here.
            mDatas.clear();
            mDatas.addAll((List<ContactNodeBean>) results.values);
            notifyDataSetChanged();
        }
    }
}
