/*
 * Drives pull-to-refresh and load-more for a RecyclerView whose adapter reserves a trailing load
 * row. The caller brackets each refresh with setOnRefresh and setOnRefreshFinish, and each page
 * load with setOnLoadMore and then setLoadMoreFinish or setOnLoadFail. Load-more is enabled only
 * after a refresh returns a full page. When scrolling stops with the load row fully visible, the
 * scroll callback marks a load in progress, updates the row text and calls the LoadMoreListener.
 * mLoading blocks further triggers until a finish or fail call clears it.
 */
package com.renvilia.lib_core.helper;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvilia.lib_core.base.adapter.BaseLoadAdapter;

public class SwipeToLoadHelper  extends RecyclerView.OnScrollListener{
    /**
     * 记录了加载状态.当它为true时，表明正处于加载状态
     */
    private boolean mLoading = false;

    /**
     * 记录开启上拉加载更多功能的状态,当加载完初始化数据后必须把它设置为true
     * 这样就实现了recyclerview分段加载,否则在加载最开始时也会触发加载事件
     */
    private boolean mIsSwipeToLoadEnabled = false;
    private boolean isRefresh = true;

    /**
     * 加载更多的监听器
     */
    private LoadMoreListener mListener;
    private BaseLoadAdapter mAdapterWrapper;
    /**
     * Captured once in the constructor, so the RecyclerView needs its layout manager before this
     * helper is built.
     */
    private RecyclerView.LayoutManager mLayoutManager;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private int pageSize = 0;

    public SwipeToLoadHelper(RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, BaseLoadAdapter baseLoadAdapter, int pageSize) {
        mLayoutManager = recyclerView.getLayoutManager();
        mSwipeRefreshLayout = swipeRefreshLayout;
        mAdapterWrapper = baseLoadAdapter;
        this.pageSize = pageSize;
        recyclerView.addOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (mIsSwipeToLoadEnabled && newState == RecyclerView.SCROLL_STATE_IDLE && !mLoading) {
            if (mLayoutManager instanceof GridLayoutManager) {
                final GridLayoutManager gridLayoutManager = (GridLayoutManager) mLayoutManager;
                // Makes the last position, the load row, span every column so it sits on its own
                // line; other items take one span.
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (mIsSwipeToLoadEnabled) {
                            if (position == mLayoutManager.getItemCount() - 1) {
                                return gridLayoutManager.getSpanCount();
                            } else {
                                return 1;
                            }
                        } else {
                            return 1;
                        }
                    }
                });
            }
            // GridLayoutManager extends LinearLayoutManager, so grids also pass through this
            // branch.
            if (mLayoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mLayoutManager;
                // 该View是从开始数第几个个View，重点
                int end = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                // 这个是最后一个的position
                int last = linearLayoutManager.findLastVisibleItemPosition();
                //跟用户看到的第一个项目无关
                int firstCompletelyPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                // Runs only when the first item isn't fully visible, so a list short enough to
                // show its first item entirely never triggers loading.
                if (firstCompletelyPosition != 0) { // handle firstView overScrolled
                    // Second-to-last being the last fully visible item means the load row is only
                    // partly shown, so the list scrolls toward the top by the gap below that item
                    // to hide the row; with a list bottom of 1000, no bottom padding and that
                    // item's bottom at 940, it scrolls by 60.
                    if (end == (mLayoutManager.getItemCount() - 2)) {
                        int firstCompleteVisiblePos = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                        View lastCompleteVisibleView = linearLayoutManager.findViewByPosition(end);
                        if (lastCompleteVisibleView == null) {
                            return;
                        }
                        int deltaToBottom = recyclerView.getBottom() - recyclerView.getPaddingBottom() - lastCompleteVisibleView.getBottom();
                        if (deltaToBottom > 0 && firstCompleteVisiblePos != 0) {
                            recyclerView.smoothScrollBy(0, -deltaToBottom);
                        }
                    } else if (end == mLayoutManager.getItemCount() - 1) {
                        // Set before calling the listener so later idle states don't start a
                        // second load; only setLoadMoreFinish or setOnLoadFail clear it.
                        mLoading = true;
                        mAdapterWrapper.setLoadItemState("\u6b63\u5728\u52a0\u8f7d...");
                        if (mListener != null) {
                            mListener.onLoad();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (recyclerView.canScrollVertically(-1)
                && recyclerView.canScrollVertically(1)) {
            if (dy < 0) {
            } else {
            }
        } else {

        }
    }

    /**
     * 设置是否开启上拉加载,true时开启
     * @param swipeToLoadEnabled
     */
    private void setSwipeToLoadEnabled(boolean swipeToLoadEnabled) {
        // Acts only on a change, and switches the adapter's load row visibility together with the
        // flag.
        if (mIsSwipeToLoadEnabled != swipeToLoadEnabled) {
            mIsSwipeToLoadEnabled = swipeToLoadEnabled;
            mAdapterWrapper.setLoadItemVisibility(swipeToLoadEnabled);
        }
    }

    /**
     * 下拉刷新操作
     */
    public void setOnRefresh () {
        mSwipeRefreshLayout.setRefreshing(true);
        setSwipeToLoadEnabled(false);
        isRefresh = true;
    }
    /**
     * 下拉刷新结束
     */
    public void setOnRefreshFinish () {
        mSwipeRefreshLayout.setRefreshing(false);
        // A refresh that returns fewer items than pageSize hides the load bar and disables
        // load-more; with pageSize 10, 7 items leave it off and 10 or more turn it on.
        if (mAdapterWrapper.getActualItemCount() < pageSize) {
            mAdapterWrapper.hideLoadBar();
            setSwipeToLoadEnabled(false);
        } else {
            mAdapterWrapper.showLoadBar();
            setSwipeToLoadEnabled(true);
        }
    }


    /**
     * 上拉加载更多操作
     */
    public void setOnLoadMore () {
        // Pull-to-refresh is disabled while a page loads so the two can't overlap;
        // setLoadMoreFinish and setOnLoadFail turn it back on.
        mSwipeRefreshLayout.setEnabled(false);
        isRefresh = false;
    }
    /**
     * 上拉加载更多结束
     */
    public void setLoadMoreFinish () {
        mSwipeRefreshLayout.setEnabled(true);
        mLoading = false;
        if (isNoMore()) {
            mAdapterWrapper.setLoadItemState("\u6ca1\u6709\u66f4\u591a\u6570\u636e");
        } else {
            mAdapterWrapper.setLoadItemState("\u4e0a\u62c9\u52a0\u8f7d\u66f4\u591a");
        }
    }
    public void setOnLoadFail () {
        // Clears both the refresh spinner and the loading flag, since a failure can end either
        // kind of load. It then restores the same load-row text that setLoadMoreFinish uses when
        // more may follow.
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        mLoading = false;
        mAdapterWrapper.setLoadItemState("\u4e0a\u62c9\u52a0\u8f7d\u66f4\u591a");
    }

    /**
     * 获取当前模式
     * @return true为下拉状态
     */
    public boolean getLoadMode () {
        // Returns true after setOnRefresh and false after setOnLoadMore, so callers can tell which
        // kind of load the latest data belongs to.
        return isRefresh;
    }

    private boolean isNoMore () {
        // Treats any count that is not a multiple of pageSize as the end: with pageSize 10, 25
        // items give true and 30 give false.
        return (mAdapterWrapper.getActualItemCount() % pageSize != 0) ? true : false;
    }
    //上拉加载更多接口
    public interface LoadMoreListener{
        void onLoad();
    }

    public void setLoadMoreListener(LoadMoreListener mListener) {
        this.mListener = mListener;
    }



}
