/*
 * Custom view that fills a blue shape with a curved bottom edge, recomputing the path from the
 * current size on every draw.
 */
package com.renvilia.shigongtong.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.renvilia.shigongtong.R;

/**
 * Blue page header whose lower edge is an arc.
 */
public class ArcHeaderView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ArcHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(getResources().getColor(R.color.status_blue));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        //弧高为高度的五分之一
        int arc = h / 5;
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h - arc);
        // The control point lies arc below the bottom, so the curve's middle reaches exactly h.
        // With h 200, arc is 40 and the sides end at 160. A quadratic's midpoint is halfway
        // between the chord midpoint (160) and the control point (240), so the middle reaches 200.
        path.quadTo(w / 2f, h + arc, 0, h - arc);
        path.close();
        canvas.drawPath(path, paint);
    }
}
