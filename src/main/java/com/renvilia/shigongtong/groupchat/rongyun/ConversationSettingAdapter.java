/*
 * Feeds the member grid: each row shows a square avatar and a name, and an entry named
 * "add_button" is drawn as a plus icon with no caption. Cell size is computed once from the screen
 * width and applied to each newly inflated view. When showDelete is on, member rows show a delete
 * badge whose click reports that row's bean to the registered onDeleteClickListener.
 */
package com.renvilia.shigongtong.groupchat.rongyun;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.renvilia.lib_core.util.DensityUtils;
import com.renvilia.shigongtong.groupchat.R;
import com.renvilia.shigongtong.groupchat.bean.ContactUserBean;
import com.renvilia.shigongtong.groupchat.view.CircleImageView;

import java.util.List;

/**
 * 聊天信息 设置列表
 */
public class ConversationSettingAdapter extends BaseAdapter {

    private Context mContext;
    private List<ContactUserBean.ChatUserListBean> datas;
    /**
     * Optional; a delete click with no listener set does nothing.
     */
    private onDeleteClickListener onDeleteClickListener;
    private boolean showDelete = false;
    private int ivWidth;

    public ConversationSettingAdapter(Context cxt, List<ContactUserBean.ChatUserListBean> list, boolean showDelete) {
        mContext = cxt;
        datas = list;
        this.showDelete = showDelete;
        // Five cells share the width left after the dip2px value of 120; e.g. width 1080 and 360
        // give (1080 - 360) / 5 = 144, integer division dropping any remainder.
        ivWidth = (DensityUtils.getScreenWidth(cxt) - DensityUtils.dip2px(cxt, 120.0F)) / 5;
    }

    //更新数据 刷新列表
    public void update(List<ContactUserBean.ChatUserListBean> list) {
        // datas then refers to the given list, so later changes to the constructor's list no
        // longer show.
        datas = list;
        notifyDataSetChanged();
    }

    public void setOnDeleteClickListener(onDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no stable ids; the position is the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_group_members, null);
            holder.item_gm_iv = convertView.findViewById(R.id.item_gm_iv);
            holder.delete_iv = convertView.findViewById(R.id.delete_iv);
            holder.item_gm_name = convertView.findViewById(R.id.item_gm_name);
            // The size is applied only on inflation; recycled views already carry it.
            ViewGroup.LayoutParams params = holder.item_gm_iv.getLayoutParams();
            params.height = ivWidth;
            params.width = ivWidth;
            holder.item_gm_iv.setLayoutParams(params);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on every call, so a reused view gets this row's delete icon and position.
        if (showDelete && !datas.get(position).getUserName().equalsIgnoreCase("add_button")) {
            holder.delete_iv.setVisibility(View.VISIBLE);
            holder.delete_iv.setOnClickListener(new onDeleteClickListenerImp(position));
        } else {
            holder.delete_iv.setVisibility(View.GONE);
        }

        //解析数据
        ContactUserBean.ChatUserListBean bean = datas.get(position);
        // An empty or null name shows a blank caption so a reused view does not keep the previous
        // one.
        if (!TextUtils.isEmpty(bean.getUserName())) {
            holder.item_gm_name.setText(bean.getUserName());
        } else {
            holder.item_gm_name.setText("");
        }
        String addName = bean.getUserName();
        // A reused view may still be loading the previous row's avatar.
        Glide.with(mContext).clear(holder.item_gm_iv);
        if (!TextUtils.isEmpty(addName) && addName.equals("add_button")) {
            // The plus icon is set as a background with the image cleared, and its caption is
            // blanked even though the name is set.
            holder.item_gm_iv.setImageDrawable(null);
            holder.item_gm_iv.setBackgroundResource(R.drawable.icon_add);
            holder.item_gm_name.setText("");
        } else {
            // Clearing the background removes a plus icon left on a reused add-button view; the
            // default head stays unless an avatar loads.
            holder.item_gm_iv.setBackground(null);
            holder.item_gm_iv.setImageResource(R.drawable.icon_default_head);
            if (!TextUtils.isEmpty(bean.getUserAval())) {
                holder.item_gm_iv.setTag(null);
                if (mContext != null) {
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.placeholder(R.drawable.icon_default_head);
                    requestOptions.error(R.drawable.icon_default_head);
                    RequestOptions.bitmapTransform(new CircleCrop());
                    // Loads the avatar URL into the cell; with no URL the default head set above
                    // remains.
                    Glide.with(mContext).load(bean.getUserAval()).apply(requestOptions).into(holder.item_gm_iv);
                }
            }
        }
        return convertView;
    }

    static class ViewHolder {
        CircleImageView item_gm_iv;
        TextView item_gm_name;
        ImageView delete_iv;
    }

    class onDeleteClickListenerImp implements View.OnClickListener {

        /**
         * Fixed when getView builds the listener; onClick reads datas at this position at click
         * time.
         */
        private final int position;

        public onDeleteClickListenerImp(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (onDeleteClickListener != null) {
                onDeleteClickListener.onClick(datas.get(position));
            }
        }
    }

    public interface onDeleteClickListener {
        void onClick(ContactUserBean.ChatUserListBean user);
    }
}
