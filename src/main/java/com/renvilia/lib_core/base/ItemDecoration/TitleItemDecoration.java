/*
 * Draws letter headers over a list whose rows are in mDatas in the same order as the adapter.
 * getItemOffsets and onDraw both call isGroupStart to find rows whose letters differ from the row
 * before. Each such row gets mTitleHeight of space above it, and the header is drawn in that
 * space. onDrawOver then paints the header of the first attached child at the parent's top
 * padding, over the scrolling content. The list is kept as the reference passed in, not a copy.
 */
package com.renvilia.lib_core.base.ItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renvilia.lib_core.R;
import com.renvilia.lib_core.util.DensityUtils;
import com.renvilia.lib_core.util.pinyin.PinYinSortModel;

import java.util.List;

/**
 * Letter headers for a list sorted by PinyinComparator: a header above the first row of each
 * letter, and the current letter's header pinned to the top.
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {
    private final List<? extends PinYinSortModel> mDatas;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private final int mTitleHeight;
    private final int mTextLeft;

    public TitleItemDecoration(Context context, List<? extends PinYinSortModel> datas) {
        mDatas = datas;
        // Sizes are converted from dp once. At density 2.0, for example, the header is 60 px tall
        // and the text starts 32 px in from the left padding.
        mTitleHeight = DensityUtils.dip2px(context, 30);
        mTextLeft = DensityUtils.dip2px(context, 16);
        mBgPaint.setColor(ContextCompat.getColor(context, R.color.gray_white));
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.status_blue));
        mTextPaint.setTextSize(DensityUtils.dip2px(context, 14));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, isGroupStart(position) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (isGroupStart(position)) {
                // The header fills the offset above the child's top margin, running from bottom -
                // mTitleHeight down to bottom.
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, parent, bottom - mTitleHeight, mDatas.get(position).getLetters());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        // Child 0's layout position chooses the pinned letters, and that header is drawn over
        // whatever lies beneath it.
        int position = ((RecyclerView.LayoutParams) parent.getChildAt(0).getLayoutParams()).getViewLayoutPosition();
        if (position < 0 || position >= mDatas.size()) return;
        drawTitle(c, parent, parent.getPaddingTop(), mDatas.get(position).getLetters());
    }

    private boolean isGroupStart(int position) {
        if (position < 0 || position >= mDatas.size()) return false;
        // Position 0 always starts a group. A later row starts one only when its letters are
        // non-null and differ from the previous row's, so letters A, A, B give headers at 0 and 2.
        // Out-of-range positions such as -1 get no header.
        if (position == 0) return true;
        String letters = mDatas.get(position).getLetters();
        return letters != null && !letters.equals(mDatas.get(position - 1).getLetters());
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String letters) {
        // Null letters draw nothing, even when space was reserved for them, as it is at position
        // 0.
        if (letters == null) return;
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mTitleHeight, mBgPaint);
        mTextPaint.getTextBounds(letters, 0, letters.length(), mBounds);
        // The baseline is centred using the text bounds height. With a 60 px header and 20 px
        // bounds, for example, the baseline is top + 40.
        c.drawText(letters, parent.getPaddingLeft() + mTextLeft, top + (mTitleHeight + mBounds.height()) / 2f, mTextPaint);
    }
}
