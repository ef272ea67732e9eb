/*
 * Clips its drawing to a circle centred in the view before the normal image drawing runs.
 */
package com.renvilia.shigongtong.groupchat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形头像：图片按控件内切圆裁剪
 */
public class CircleImageView extends ImageView {

    /**
     * Reused on every draw instead of being allocated each time.
     */
    private final Path circlePath = new Path();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        circlePath.reset();
        // The radius is half the shorter side: a 200 by 120 view gets centre (100, 60) and radius
        // 60.
        circlePath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(circlePath);
        super.onDraw(canvas);
    }
}
