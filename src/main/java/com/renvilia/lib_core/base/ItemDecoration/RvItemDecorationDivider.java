/*
 * Reserves one pixel after each child in getItemOffsets and paints a rectangle into that gap in
 * onDraw, so both methods must use the same orientation test and mDividerSize. Any orientation
 * other than LinearLayoutManager.VERTICAL is handled as horizontal. The paint colour is read from
 * resources once, at construction.
 */
package com.renvilia.lib_core.base.ItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvilia.lib_core.R;

/**
 * One-pixel divider after every row: a line under each row for VERTICAL lists, a line right of
 * each item for HORIZONTAL ones.
 */
public class RvItemDecorationDivider extends RecyclerView.ItemDecoration {
    private final int mOrientation;
    /**
     * The size is in raw pixels, not dp, so the line is one physical pixel at every density.
     */
    private final int mDividerSize = 1;
    private final Paint mPaint = new Paint();

    public RvItemDecorationDivider(Context context, int orientation) {
        mOrientation = orientation;
        mPaint.setColor(ContextCompat.getColor(context, R.color.gray_white_));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Only the bottom edge grows, so each row pushes the next one down by one pixel and
            // leaves the gap that onDraw fills.
            outRect.set(0, 0, 0, mDividerSize);
        } else {
            outRect.set(0, 0, mDividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The gap starts below the child's bottom margin, which is where getItemOffsets
                // put the extra space. The rectangle spans the parent's width minus its left and
                // right padding.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDividerSize, mPaint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + mDividerSize, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
