package com.renvilia.lib_core.view.chart;

import android.animation.ValueAnimator;

/**
 * Runs a float animation from 0 and feeds each frame to the chart's update listener.
 */
public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener mListener;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    /**
     * @param durationMillis animation length
     * @param max            last value, e.g. 360 for a full sweep
     */
    public void animatedY(int durationMillis, float max) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, max);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(mListener);
        animator.start();
    }
}
