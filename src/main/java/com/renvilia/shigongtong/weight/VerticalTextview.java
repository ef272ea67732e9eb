/*
 * Cycles a list of strings through a TextSwitcher, one at a time, on the main thread. A
 * self-reposting Runnable advances a wrapping index every stillTime milliseconds and calls
 * setText, so the switcher plays its in and out animations. startAutoScroll begins the cycle,
 * attaching to a window restarts it after one pause, and detaching stops it. The same index drives
 * row clicks, which report the position of the text on show. makeView reads the style fields when
 * the switcher builds its children, and setText(float, int, int) pushes new values to children
 * that already exist.
 */
package com.renvilia.shigongtong.weight;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One-line vertical ticker: shows the texts of setTextList in turn, each rolling in from below.
 */
public class VerticalTextview extends TextSwitcher implements TextSwitcher.ViewFactory {

    /**
     * These defaults style the children built during the constructor's setFactory call, before any
     * setText(float, int, int) runs.
     */
    private float mTextSize = 14;
    private int mPadding = 0;
    private int textColor = Color.BLACK;

    //停留时长
    private long stillTime = 3000;

    private final ArrayList<String> textList = new ArrayList<>();
    /**
     * A value of -1 means nothing has been shown yet; the next tick shows index 0, and clicks are
     * ignored until then.
     */
    private int currentId = -1;
    /**
     * Only startAutoScroll sets this flag; it lets a view that is attached again resume the cycle.
     */
    private boolean autoScroll;
    private OnItemClickListener itemClickListener;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (textList.size() > 0) {
                // The index wraps to 0 after the last text: with three texts it runs -1, 0, 1, 2,
                // 0.
                currentId = (currentId + 1) % textList.size();
                setText(textList.get(currentId));
            }
            // The task reposts even when the list is empty, so texts set later start showing on a
            // later tick without another start call.
            handler.postDelayed(this, stillTime);
        }
    };

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // TextSwitcher asks the factory for its child views right here, so they get whatever the
        // style fields hold at construction.
        setFactory(this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null && currentId >= 0) {
                    itemClickListener.onItemClick(currentId);
                }
            }
        });
    }

    public void setTextList(ArrayList<String> titles) {
        textList.clear();
        textList.addAll(titles);
        // Showing restarts from the first text at the next tick; a click before then reports
        // nothing.
        currentId = -1;
    }

    /**
     * @param textSize  字号（sp）
     * @param padding   内边距（px）
     * @param textColor 颜色资源id
     */
    public void setText(float textSize, int padding, int textColor) {
        mTextSize = textSize;
        mPadding = padding;
        // The third argument is a colour resource id, resolved here to a colour value.
        this.textColor = getResources().getColor(textColor);
        // The children already exist from setFactory, so they are restyled in place.
        for (int i = 0; i < getChildCount(); i++) {
            applyStyle((TextView) getChildAt(i));
        }
    }

    public void setTextStillTime(long time) {
        stillTime = time;
    }

    /**
     * 进入和退出动画的时长
     */
    public void setAnimTime(long animDuration) {
        // The new text starts one own height below and slides to rest, while the out animation
        // lifts the old text by one height, so the two move together.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void startAutoScroll() {
        autoScroll = true;
        // Removing the task first keeps a repeated call from running two interleaved cycles.
        handler.removeCallbacks(scrollTask);
        handler.post(scrollTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            handler.removeCallbacks(scrollTask);
            // The cycle resumes after a full pause rather than at once.
            handler.postDelayed(scrollTask, stillTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This stops the self-reposting task so it does not keep running while detached.
        handler.removeCallbacks(scrollTask);
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER_VERTICAL);
        t.setMaxLines(1);
        t.setEllipsize(TextUtils.TruncateAt.END);
        applyStyle(t);
        return t;
    }

    private void applyStyle(TextView t) {
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        t.setPadding(mPadding, mPadding, mPadding, mPadding);
        t.setTextColor(textColor);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
