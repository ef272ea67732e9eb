/*
 * Base RecyclerView adapter that adds an optional load-more footer row after the data list and
 * hands every other row to subclasses. While the footer flag is on, getItemCount adds one slot and
 * getItemViewType reports the reserved footer type for that last slot. onCreateViewHolder then
 * inflates the footer layout for that slot and keeps its holder, so the footer's text, progress
 * bar and root view can be changed later. Data rows go through createHolder and bindHolder, and
 * onBindViewHolder attaches click and long-click handlers that pass the row position to the
 * registered listeners.
 */
package com.renvilia.lib_core.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renvilia.lib_core.R;
import com.renvilia.lib_core.base.adapter.holder.BaseViewHolder;

import java.util.List;

/**
 * 包括加载更多的相关方法
 *
 * @param <T> 数据类型
 */
public abstract class BaseLoadAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Reserved view type for the footer, 1073741823. Subclasses must never return this value from
     * getRvItemViewType, or their data rows would be built as footers.
     */
    private static final int ITEM_TYPE_LOAD = Integer.MAX_VALUE / 2;
    private boolean mShowLoadItem = false;//控制加载条目的显示与隐藏
    /**
     * Set only when the footer holder is created, so the state and visibility methods below do
     * nothing until the footer has been created at least once.
     */
    private BaseViewHolder loadMoreHolder;

    /**
     * The last parent passed to onCreateViewHolder, kept for subclasses to use.
     */
    protected ViewGroup parent;

    protected Context mContext;
    protected LayoutInflater mInflater;

    //集合的Adapter中声明数据类型为List<T>
    protected List<T> mDatas;

    //接口回调
    protected OnItemClickListener onItemClickListener;
    protected OnItemLongClickListener onItemLongClickListener;

    protected OnClickBeanListener onClickBeanListener;

    public BaseLoadAdapter(Context context,List<T> datas) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = datas;
    }

    //设置点击监听
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //设置长按监听
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setOnClickBeanListener(OnClickBeanListener onClickBeanListener) {
        this.onClickBeanListener = onClickBeanListener;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.parent = parent;
        if (viewType == ITEM_TYPE_LOAD) {
            loadMoreHolder = BaseViewHolder.getViewHolder(mContext,parent, R.layout.item_load_more);
            return loadMoreHolder;
        } else {
            return createHolder(parent, viewType);
        }
    }


    //初始化 ViewHolder ,供子类实现
    public abstract BaseViewHolder createHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        //如果是脚布局直接返回不需要绑定数据
        if (!(mShowLoadItem && position == getItemCount() - 1)) {
            if (position <= getItemCount() - 1) {
                bindHolder(holder, position);

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null)
                            onItemClickListener.onItemClick(position);
                        // Passes the element at the bound position to the bean listener. That
                        // listener is held as a raw type, so the element reaches it unchecked.
                        if (onClickBeanListener != null)
                            onClickBeanListener.onClickBean(mDatas.get(position));
                    }
                });
                holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (onItemLongClickListener != null)
                            onItemLongClickListener.onItemLongClick(view, position);
                        // Returning true consumes the long press, so the row's click handler does
                        // not also fire.
                        return true;
                    }
                });
            }
        }
    }

    public abstract void bindHolder(BaseViewHolder holder, int position);

    @Override
    public int getItemCount() {
        // Counts the footer as one extra row while the flag is on. getActualItemCount gives the
        // data count alone.
        return mShowLoadItem ? mDatas.size() + 1 : mDatas.size();
    }

    public int getActualItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mShowLoadItem && position == getItemCount() - 1) {
            return ITEM_TYPE_LOAD;
        }
        return getRvItemViewType(position);
    }

    public abstract int getRvItemViewType(int position);

    /**
     * 设置加载条目的显示与隐藏
     *
     * @param isShow true显示,false隐藏
     */
    public void setLoadItemVisibility(boolean isShow) {
        // Only the flag changes here and no notify call is made, so the RecyclerView sees the new
        // row count only after the caller notifies the adapter.
        if (mShowLoadItem != isShow) {
            mShowLoadItem = isShow;
        }
    }

    /**
     * 设置加载条的状态(上拉,加载中,没有更多)
     *
     * @param loadType 加载条显示的文字
     */
    public void setLoadItemState(String loadType) {
        if (loadMoreHolder != null) {
            loadMoreHolder.setText(R.id.item_load_tv, loadType);
            // Only these three texts change the progress bar: it is shown while loading and hidden
            // for the other two. Any other text replaces the label and leaves the bar as it was.
            switch (loadType) {
                case "上拉加载更多":
                    loadMoreHolder.get(R.id.item_load_pb).setVisibility(View.GONE);
                    break;
                case "正在加载...":
                    loadMoreHolder.get(R.id.item_load_pb).setVisibility(View.VISIBLE);
                    break;
                case "没有更多数据":
                    loadMoreHolder.get(R.id.item_load_pb).setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * 是否展示加载条
     */
    public boolean loadBarIsShow() {
        return mShowLoadItem;
    }

    /**
     * 隐藏加载条
     */
    public void hideLoadBar() {
        if (loadMoreHolder != null) {
            // INVISIBLE keeps the footer's space in the list, unlike dropping the row with
            // setLoadItemVisibility(false).
            loadMoreHolder.get(R.id.item_load_root).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示加载条
     */
    public void showLoadBar() {
        if (loadMoreHolder != null) {
            loadMoreHolder.get(R.id.item_load_root).setVisibility(View.VISIBLE);
        }
    }

    public interface OnItemClickListener {
        //声明接口方法
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public interface OnClickBeanListener<T> {
        void onClickBean(T bean);
    }
}
