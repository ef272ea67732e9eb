package com.renvilia.lib_core.view.chart;

import android.animation.ValueAnimator;

/**
 * Runs a float animation from 0 and feeds each frame to the chart's update listener.
 */
public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener mListener;
    private ValueAnimator mAnimator;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    /**
     * @param durationMillis animation length
     * @param max            last value, e.g. 360 for a full sweep
     */
    public void animatedY(int durationMillis, float max) {
        // Frames run from 0 up to max over durationMillis, e.g. 0 to 360 for a full sweep.
        mAnimator = ValueAnimator.ofFloat(0f, max);
        mAnimator.setDuration(durationMillis);
        mAnimator.addUpdateListener(mListener);
        mAnimator.start();
    }

    /** Stops the running animation, if any. */
    public void cancel() {
        // Null until animatedY first runs, so a cancel before any animation does nothing.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }
}
