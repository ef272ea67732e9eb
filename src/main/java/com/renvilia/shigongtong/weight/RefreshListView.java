/*
 * Combines a pull-to-refresh header and a load-more footer, each hidden by a negative top padding
 * equal to its measured height. Dragging down from the top row reveals the header at half the
 * finger distance; past its full height the state becomes release, and lifting then fires
 * onDownPullRefresh. Scroll-state changes fire onLoadingMore once the last row is visible. Each
 * action stays blocked until the owner calls hideHeaderView or hideFooterView, and setCanLoad
 * turns load-more off.
 */
package com.renvilia.shigongtong.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.renvilia.shigongtong.R;

/**
 * ListView with pull-down refresh (one header row, so data rows start at position 1) and
 * load-more when the last row is reached.
 */
public class RefreshListView extends ListView implements AbsListView.OnScrollListener {

    private static final int PULL_DOWN = 0;     //下拉刷新
    private static final int RELEASE = 1;       //松开刷新
    private static final int REFRESHING = 2;    //正在刷新

    private View headerView;
    private TextView tvHeader;
    private int headerHeight;
    private int currentState = PULL_DOWN;
    /**
     * -1 means no gesture start point is recorded; it is reset on ACTION_UP.
     */
    private float downY = -1;

    private View footerView;
    private int footerHeight;
    private boolean isLoadingMore = false;
    private boolean canLoad = true;

    private OnRefreshListener mOnRefreshListener;

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeaderView();
        initFooterView();
        setOnScrollListener(this);
    }

    private void initHeaderView() {
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.refresh_listview_header, this, false);
        tvHeader = headerView.findViewById(R.id.tv_refresh_state);
        // measure(0, 0) passes UNSPECIFIED specs, so the header reports its natural height before
        // layout; that height is the amount hidden by the negative padding.
        headerView.measure(0, 0);
        headerHeight = headerView.getMeasuredHeight();
        headerView.setPadding(0, -headerHeight, 0, 0);
        // isSelectable false keeps the header row from being clicked or selected.
        addHeaderView(headerView, null, false);
    }

    private void initFooterView() {
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.refresh_listview_footer, this, false);
        footerView.measure(0, 0);
        footerHeight = footerView.getMeasuredHeight();
        footerView.setPadding(0, -footerHeight, 0, 0);
        addFooterView(footerView, null, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // If no ACTION_DOWN was recorded, the first move becomes the start point of the
                // drag.
                if (downY == -1) {
                    downY = ev.getY();
                }
                // No pull is tracked while a refresh runs or when the list is not at its first
                // row, so the event goes to normal list scrolling.
                if (currentState == REFRESHING || getFirstVisiblePosition() != 0) {
                    break;
                }
                // Padding follows half the drag. With headerHeight 100, a 120 px drag gives -100 +
                // 60 = -40, and a 200 px drag gives 0, the point where release is shown.
                int paddingTop = (int) (-headerHeight + (ev.getY() - downY) / 2);
                if (paddingTop > -headerHeight) {
                    headerView.setPadding(0, paddingTop, 0, 0);
                    if (paddingTop >= 0 && currentState == PULL_DOWN) {
                        currentState = RELEASE;
                        tvHeader.setText(R.string.refresh_release);
                    } else if (paddingTop < 0 && currentState == RELEASE) {
                        currentState = PULL_DOWN;
                        tvHeader.setText(R.string.refresh_pull_down);
                    }
                    // Consuming the move keeps the list from scrolling while the header is being
                    // pulled out.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                downY = -1;
                // Lifting in release state pins the header fully open and notifies the listener,
                // while lifting earlier hides it again. In REFRESHING nothing changes until
                // hideHeaderView.
                if (currentState == RELEASE) {
                    currentState = REFRESHING;
                    tvHeader.setText(R.string.refresh_refreshing);
                    headerView.setPadding(0, 0, 0, 0);
                    if (mOnRefreshListener != null) {
                        mOnRefreshListener.onDownPullRefresh();
                    }
                } else if (currentState == PULL_DOWN) {
                    headerView.setPadding(0, -headerHeight, 0, 0);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the header and footer, so this fires when the footer is visible as
        // scrolling settles or flings. isLoadingMore blocks repeats until hideFooterView.
        if ((scrollState == SCROLL_STATE_IDLE || scrollState == SCROLL_STATE_FLING)
                && canLoad && !isLoadingMore && getLastVisiblePosition() == getCount() - 1) {
            isLoadingMore = true;
            footerView.setPadding(0, 0, 0, 0);
            // Jumps to the end of the list so the newly expanded footer is in view.
            setSelection(getCount());
            if (mOnRefreshListener != null) {
                mOnRefreshListener.onLoadingMore();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * 是否还能加载更多
     */
    public void setCanLoad(boolean canLoad) {
        this.canLoad = canLoad;
    }

    /**
     * 刷新完成，收起头部
     */
    public void hideHeaderView() {
        // Also resets the state to PULL_DOWN, which re-enables the pull tracking blocked during
        // REFRESHING.
        headerView.setPadding(0, -headerHeight, 0, 0);
        currentState = PULL_DOWN;
        tvHeader.setText(R.string.refresh_pull_down);
    }

    /**
     * 加载更多完成，收起底部
     */
    public void hideFooterView() {
        // Clearing isLoadingMore allows the next load-more once the last row is reached again.
        footerView.setPadding(0, -footerHeight, 0, 0);
        isLoadingMore = false;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public interface OnRefreshListener {

        /**
         * 下拉刷新
         */
        void onDownPullRefresh();

        /**
         * 上拉加载更多
         */
        void onLoadingMore();
    }
}
