/*
 * Shows contacts as rows with a name, role text, circular avatar and, in the two
 * discussion-selection modes, a checkbox. The activity passes in its own list, and the adapter
 * reads and writes the checked flags directly on those models. A row click either opens the
 * contact through OnItemClickListener or toggles the row's checkbox and reports it through
 * OnItemCheckListener, depending on displayType. The side-bar helpers getPositionForSection and
 * getSectionForPosition read each model's letters field, so letters must already be set on every
 * model before they are called.
 */
package com.renvilia.shigongtong.groupchat.contactsbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.renvilia.lib_core.util.StringUtils;
import com.renvilia.shigongtong.groupchat.R;
import com.renvilia.shigongtong.groupchat.bean.ContactUserBean;
import com.renvilia.shigongtong.groupchat.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @titile: 通讯录联系人加载列表
 */
public class ContactSortAdapter extends RecyclerView.Adapter<ContactSortAdapter.ViewHolder> {
    /**
     * Holds the very list passed in, not a copy, so checked flags set on click land on the
     * caller's models, and getCheckedList reads them back from there.
     */
    private List<ContactUserBean.ChatUserListBean> mData;
    private LayoutInflater mInflater;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private OnItemCheckListener mOnItemCheckListener;
    /**
     * Equal to "add_disscussion_group" or "add_disscussion_member", rows show a checkbox and a
     * click toggles it; any other value, including null, hides the checkbox and forwards clicks.
     */
    private String displayType;

    public ContactSortAdapter(Context context, String displayType,List<ContactUserBean.ChatUserListBean> data) {
        mInflater = LayoutInflater.from(context);
        mData = data;
        mContext = context;
        this.displayType = displayType;
    }

    @Override
    public ContactSortAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_contact, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tvName = view.findViewById(R.id.item_pinyin_name);
        viewHolder.check = view.findViewById(R.id.item_pinyin_check);
        viewHolder.tvContent = view.findViewById(R.id.item_pinyin_content);
        viewHolder.roundImageView = view.findViewById(R.id.item_pinyin_icon);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Rows get no click handler unless an item click listener is set before binding; in the
        // two selection modes the check listener is then called without a null check, so it must
        // be set as well.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("add_disscussion_group".equals(displayType) || "add_disscussion_member".equals(displayType)) {
                        // The new state is taken from the checkbox and written to the model, so a
                        // recycled row rebinds with the same state; position is the one captured
                        // when this row was bound.
                        boolean isChecked = !holder.check.isChecked();
                        holder.check.setChecked(isChecked);
                        mData.get(position).setChecked(isChecked);
                        if(isChecked){
                            mOnItemCheckListener.onItemCheck(holder.itemView, position);
                        }else{
                            mOnItemCheckListener.onItemCheckCancel(holder.itemView, position);
                        }
                    } else {
                        mOnItemClickListener.onItemClick(holder.itemView, position);
                    }
                }
            });
        }
        ContactUserBean.ChatUserListBean model = mData.get(position);
        if ("add_disscussion_group".equals(displayType) || "add_disscussion_member".equals(displayType)) {
            holder.check.setVisibility(View.VISIBLE);
            // Set on every bind, in both directions, because holders are reused across contacts.
            if(model.isChecked()){
                holder.check.setChecked(true);
            }else{
                holder.check.setChecked(false);
            }
        } else {
            holder.check.setVisibility(View.GONE);
        }

        holder.tvName.setText(StringUtils.getStr(model.getUserName()));
        holder.tvContent.setText(StringUtils.getStr(model.getRoleName()));
        // Placeholder and error image are both the default head, so a failed load looks the same
        // as a contact without an avatar.
        if (model.getUserAval() != null) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.icon_default_head);
            requestOptions.error(R.drawable.icon_default_head);
            requestOptions.bitmapTransform(new CircleCrop());
            Glide.with(mContext).load(model.getUserAval()).apply(requestOptions).into(holder.roundImageView);
        } else {
            // A reused row may still show, or be loading, the previous contact's avatar.
            Glide.with(mContext).clear(holder.roundImageView);
            holder.roundImageView.setImageResource(R.drawable.icon_default_head);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvContent;
        CheckBox check;
        CircleImageView roundImageView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemCheckListener {
        void onItemCheck(View view, int position);
        void onItemCheckCancel(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public void setOnItemCheckListener(OnItemCheckListener mOnItemCheckListener) {
        this.mOnItemCheckListener = mOnItemCheckListener;
    }

    /**
     * 替换数据并刷新列表
     *
     * @param list
     */
    public void updateList(List<ContactUserBean.ChatUserListBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    /**
     * 得到标题首字母，方便Title的悬浮
     *
     * @param position
     * @return
     */
    public int getSectionForPosition(int position) {
        // Returns the character code of the first letter, e.g. "A" gives 65; unlike
        // getPositionForSection it does not uppercase, and an empty letters string throws.
        return mData.get(position).getLetters().charAt(0);
    }

    /**
     * 对于RecyclerView ，如果字母列表滑动，则定位在recyclerView的位置 position
     *
     * @param section 字母
     * @return
     */
    public int getPositionForSection(int section) {
        // Linear scan for the first row whose letters, uppercased, begin with section; e.g.
        // section 'B' (66) matches the first row with letters "B" or "b". Returns -1 when nothing
        // matches or the list is empty.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    public ArrayList<ContactUserBean.ChatUserListBean> getCheckedList(){
        ArrayList<ContactUserBean.ChatUserListBean> checkedList = new ArrayList<>();
        // Builds a new list in display order on each call, so changing the result leaves the
        // adapter's data alone.
        for(ContactUserBean.ChatUserListBean model:mData){
            if(model.isChecked()){
                checkedList.add(model);
            }
        }
        return checkedList;
    }
}
