/*
 * mSelected is the index of the item drawn in the middle. mOffset is the drag distance in pixels
 * that has not yet become whole rows. ACTION_MOVE adds the finger's movement to mOffset and shifts
 * mSelected one row at a time whenever mOffset passes half a row. onDraw places every row from
 * these two values, and the release sets mOffset to zero so the wheel snaps to mSelected.
 * setInitPosition and setDataList change the selection without telling the listener.
 */
package com.renvilia.lib_core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of text items with the selected one in the middle. Dragging moves the wheel, a tap on a
 * row above or below the middle moves that row to the middle; the LoopScrollListener is told
 * the new position when the finger lifts.
 */
public class LoopView extends View {
    /**
     * onMeasure makes the view exactly this many item heights tall: 5 x 40 dp, so 200 dp.
     */
    private static final int VISIBLE_ITEMS = 5;

    private List<String> mItems = new ArrayList<>();
    private int mSelected;
    private float mOffset;
    private float mDownY;
    private float mLastY;
    private final int mItemHeight;
    private final int mTouchSlop;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private LoopScrollListener mListener;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(0xFFE6E6E6);
    }

    public void setDataList(List<String> items) {
        mItems = items;
        // A shorter list moves the selection to its last item, or to 0 when the list is empty.
        // Otherwise the current index is kept.
        if (mSelected >= items.size()) {
            mSelected = Math.max(0, items.size() - 1);
        }
        invalidate();
    }

    public void setInitPosition(int position) {
        // The position is not checked against the list; onDraw simply skips indices that are out
        // of range.
        mSelected = position;
        mOffset = 0;
        invalidate();
    }

    public void setLoopListener(LoopScrollListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height ignores heightMeasureSpec, so any height limit from the parent has no effect.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), mItemHeight * VISIBLE_ITEMS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mLinePaint);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // The loop runs i from -3 to 3, one row more on each side than is visible, so rows stay
        // drawn while they are dragged in from past the edge.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = mSelected + i;
            if (index < 0 || index >= mItems.size()) continue;
            float y = centerY + i * mItemHeight + mOffset;
            mPaint.setColor(i == 0 ? Color.BLACK : 0xFF999999);
            // Subtracting the average of ascent and descent centres the text vertically on y.
            canvas.drawText(mItems.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = event.getY();
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // Dragging down brings earlier items to the middle, dragging up later ones.
                while (mOffset > mItemHeight / 2f && mSelected > 0) {
                    mSelected--;
                    mOffset -= mItemHeight;
                }
                // With 100 px rows, a drag up of 130 px gives mOffset -130. That is below -50, so
                // mSelected goes up by one and mOffset becomes -30. Both loops stop at the ends of
                // the list, where mOffset can keep growing until the release resets it.
                while (mOffset < -mItemHeight / 2f && mSelected < mItems.size() - 1) {
                    mSelected++;
                    mOffset += mItemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release, or a cancel, within touch slop of the press counts as a tap, and rows
                // = round((y - centre) / itemHeight). With 100 px rows in a 500 px view, a tap at
                // y 420 gives round(1.7) = 2, two rows down, clamped to the list.
                if (Math.abs(event.getY() - mDownY) < mTouchSlop) {
                    int rows = Math.round((event.getY() - getHeight() / 2f) / mItemHeight);
                    mSelected = Math.max(0, Math.min(mItems.size() - 1, mSelected + rows));
                }
                // Dropping the leftover offset snaps the wheel onto mSelected. The listener is
                // called on every release, even when the selection did not change, and it receives
                // 0 for an empty list.
                mOffset = 0;
                invalidate();
                if (mListener != null) {
                    mListener.onItemSelect(mSelected);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
