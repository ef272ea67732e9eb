/*
 * Draws a column of letters from a string-array resource, one equal-height cell each, and maps
 * touches to cells. A touch down or move highlights the cell under the finger, redraws, and
 * reports the letter only when the cell changes. Up or cancel clears the highlight and reports
 * onUp. mChoose is the state shared by touch handling and drawing, with -1 meaning no highlight.
 */
package com.renvilia.lib_core.view.letterorder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.renvilia.lib_core.R;

/**
 * Vertical letter index (A to Z, then #). Touching or dragging over it reports the letter under
 * the finger each time it changes; lifting the finger reports onUp.
 */
public class WaveSideBar extends View {

    public interface OnTouchLetterChangeListener {
        void onLetterChange(String letter);

        void onUp();
    }

    private final String[] mLetters;
    private int mChoose = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTextColor;
    private final int mChooseTextColor;
    private OnTouchLetterChangeListener mListener;

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLetters = getResources().getStringArray(R.array.waveSideBarLetters);
        mTextColor = ContextCompat.getColor(context, R.color.black);
        mChooseTextColor = ContextCompat.getColor(context, R.color.status_blue);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        mListener = listener;
    }

    /**
     * Cells split the padded height equally: 540 px of content over 27 letters gives 20 px per
     * cell.
     */
    private float itemHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mLetters.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mLetters.length; i++) {
            boolean chosen = i == mChoose;
            // One paint serves all letters, so color and typeface are reset for every cell, not
            // only the chosen one.
            mPaint.setColor(chosen ? mChooseTextColor : mTextColor);
            mPaint.setTypeface(chosen ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            float centerY = getPaddingTop() + itemHeight * (i + 0.5f);
            // Ascent is negative, so subtracting half of ascent plus descent sets the baseline
            // that centers each glyph on centerY.
            canvas.drawText(mLetters[i], getWidth() / 2f, centerY - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Truncation picks the cell: y = 105 with top padding 5 and 20 px cells gives
                // index 5. The clamp keeps drags above or below the bar on the first or last
                // letter.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight());
                index = Math.max(0, Math.min(mLetters.length - 1, index));
                if (index != mChoose) {
                    mChoose = index;
                    invalidate();
                    if (mListener != null) {
                        mListener.onLetterChange(mLetters[index]);
                    }
                }
                // Returning true for the down event keeps the following move and up events coming
                // to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                invalidate();
                if (mListener != null) {
                    mListener.onUp();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
