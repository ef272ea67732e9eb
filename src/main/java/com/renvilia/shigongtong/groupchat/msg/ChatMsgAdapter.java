/*
 * Binds conversations to list rows and filters them by title. The base adapter's mDatas holds the
 * rows on screen, while originalList keeps the full set that the filter searches; updateDatas
 * replaces both together. A search builds its results from originalList in performFiltering, then
 * publishResults copies them into mDatas and redraws.
 */
package com.renvilia.shigongtong.groupchat.msg;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import com.renvilia.lib_core.base.adapter.BaseRvAdapter;
import com.renvilia.lib_core.base.adapter.holder.BaseViewHolder;
import com.renvilia.lib_core.util.DateUtils;
import com.renvilia.shigongtong.groupchat.R;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.kymjs.kjframe.utils.StringUtils;

/**
 * ClassName:ChatMsgAdapter 聊天主界面
 */

public class ChatMsgAdapter extends BaseRvAdapter<Conversation>implements Filterable{

    private MyFilter myFilter;
    /**
     * The full unfiltered set. It starts as a copy of the constructor's list, so later changes to
     * that list are not seen here until updateDatas runs.
     */
    private List<Conversation> originalList = new ArrayList<>();

    public ChatMsgAdapter(Context context, int layoutId, List<Conversation> datas) {
        super(context, layoutId, datas);
        originalList.addAll(datas);
    }

    public void updateDatas(List<Conversation> conversations){
        // A new copy, so a filter still running on the old one is not changed under it.
        originalList = new ArrayList<>(conversations);
        // mDatas becomes the caller's list object itself, not a copy of it.
        mDatas = conversations;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, Conversation item) {

        // Pinned conversations get a gray background. The else branch is needed because row views
        // are recycled and would otherwise keep an earlier row's color.
        if (item.isTop()){
            holder.getConvertView().setBackgroundResource(R.color.gray_white);
        }else {
            holder.getConvertView().setBackgroundResource(R.color.white);
        }
        // Counts above 99 are capped, so 150 shows "99" and 5 shows "5". A zero count hides the
        // badge with INVISIBLE, which keeps its space in the layout.
        if (item.getUnreadMessageCount()>0){
            holder.get(R.id.item_chat_unread_count).setVisibility(View.VISIBLE);
            holder.setText(R.id.item_chat_unread_count,
                    item.getUnreadMessageCount() > 99 ? "99" : "" + item.getUnreadMessageCount());
        }else {
            holder.get(R.id.item_chat_unread_count).setVisibility(View.INVISIBLE);

        }
        holder.setText(R.id.item_chat_name,item.getConversationTitle());
        MessageContent messageContent = item.getLatestMessage();
        // The preview text is the first searchable word of the latest message, or empty when the
        // message has none.
        List<String> stringList = messageContent.getSearchableWord();
        if (stringList != null && stringList.size() >0){
            holder.setText(R.id.item_chat_content,stringList.get(0));
        }else {
            holder.setText(R.id.item_chat_content,"");
        }
        // The received time is formatted as a date string first, then friendlyTime turns it into a
        // relative display.
        holder.setText(R.id.item_chat_time, StringUtils.friendlyTime(DateUtils.formatDate(item.getReceivedTime(),"yyyy-MM-dd HH:mm:ss")));
    }

    @Override
    public Filter getFilter() {
        // The filter is created on first use, and that one instance serves every later search.
        if (myFilter==null)
            myFilter =new MyFilter();
        return myFilter;

    }
    public class MyFilter extends Filter {

        /**
         * Runs on the Filter's worker thread. A blank constraint returns originalList itself; any
         * other text yields a new list of the matching conversations.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults=new FilterResults();
            if (com.renvilia.lib_core.util.StringUtils.isBlank(constraint)){
                filterResults.values=originalList;
                filterResults.count=originalList.size();

            }else {
                String searchStr=constraint.toString();
                List<Conversation> newValueList= new ArrayList<>();
                for (Conversation itemModel:originalList) {
                    // An exact, case-sensitive substring match: "ab" keeps a title of "xaby" but
                    // not one of "AB".
                    if (itemModel.getConversationTitle().indexOf(searchStr)!=-1){
                        newValueList.add(itemModel);
                    }
                }
                filterResults.values=newValueList;
                filterResults.count=newValueList.size();
            }
            return filterResults;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread; mDatas is cleared and refilled in place rather than
            // replaced.
            mDatas.clear();
            mDatas.addAll((Collection<? extends Conversation>) results.values);
            notifyDataSetChanged();
        }
    }
}
