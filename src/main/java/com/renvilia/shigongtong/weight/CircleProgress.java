/*
 * Draws a circular progress ring as a custom View, with the progress number centered inside it.
 * The constructor reads colors, sizes and values from the CircleProgress styleable attributes,
 * falling back to defaults, then builds the two Paints. Every setter stores its value and calls
 * invalidate. This class overrides invalidate to rebuild the Paints before redrawing, so changes
 * to stroke width, text size and text color take effect. onDraw fills the inner background,
 * strokes the full track, sweeps the progress arc from the top and paints the number over them.
 * Most fields are saved to a Bundle and restored with the view state.
 */
package com.renvilia.shigongtong.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.utils.Utils;

public class CircleProgress extends View {

    private static final int DEFAULT_BACKGROUND = Color.TRANSPARENT;
    private static final int DEFAULT_COLOR_PROGRESS = Color.parseColor("#27B197");
    private static final int DEFAULT_COLOR_PROGRESS_BACKGROUND = Color.LTGRAY;
    private static final int DEFAULT_TEXT_COLOR = Color.parseColor("#27B197");

    private static final String INSTANCE_STATE = "saved_instance";
    private static final String INSTANCE_BACKGROUND = "background";
    private static final String INSTANCE_PROGRESS = "progress";
    private static final String INSTANCE_PROGRESS_MAX = "progress_max";
    private static final String INSTANCE_PROGRESS_COLOR = "progress_color";
    private static final String INSTANCE_PROGRESS_BACKGROUND = "progress_background";
    private static final String INSTANCE_PROGRESS_WIDTH = "progress_width";
    private static final String INSTANCE_TEXT_SIZE = "text_size";
    private static final String INSTANCE_TEXT_COLOR = "text_color";
    private static final String INSTANCE_PERCENT = "isPercent";

    /**
     * Default edge length in pixels, used by measure when the parent does not force a size. It is
     * static but every constructor reassigns it from 30dp, so it follows the density of the latest
     * Context.
     */
    private static int DEFAULT_SIZE;

    /**
     * Shared by the fill, the track and the arc; drawCircle resets its color and style before each
     * of them.
     */
    private Paint progressPaint;
    private Paint progressTextPaint;

    private int mBackground;
    private int progressColor;
    private int progressBackground;
    private float progressWidth;
    private float textSize;
    private int textColor;
    private int progress;
    private int progressMax;
    private int text;

    /**
     * When true, drawText appends a percent sign to the progress number.
     */
    private boolean isPercent;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        DEFAULT_SIZE = (int) Utils.dp2px(context, 30);
        final float DEFAULT_PROGRESS_WIDTH = Utils.dp2px(context, 2);
        final float DEFAULT_TEXT_SIZE = Utils.dp2px(context, 12);
        // Each getter below returns its fallback when the attribute is absent from both the XML
        // and defStyle.
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleProgress,
                defStyle, 0);

        this.mBackground = typedArray.getColor(R.styleable.CircleProgress_cp_background, DEFAULT_BACKGROUND);
        this.progressColor = typedArray.getColor(R.styleable.CircleProgress_cp_progressColor, DEFAULT_COLOR_PROGRESS);
        this.progressBackground = typedArray.getColor(R.styleable.CircleProgress_cp_progressBackground, DEFAULT_COLOR_PROGRESS_BACKGROUND);
        this.progressWidth = typedArray.getDimension(R.styleable.CircleProgress_cp_progressWidth, DEFAULT_PROGRESS_WIDTH);
        this.textSize = typedArray.getDimension(R.styleable.CircleProgress_cp_textSize, DEFAULT_TEXT_SIZE);
        this.textColor = typedArray.getColor(R.styleable.CircleProgress_cp_textColor, DEFAULT_TEXT_COLOR);
        // Without attributes the ring starts at 30 of 100, which drawCircle turns into a
        // 108-degree arc.
        this.progress = typedArray.getInt(R.styleable.CircleProgress_cp_progress, 30);
        this.text = typedArray.getInt(R.styleable.CircleProgress_cp_text, 10);
        this.progressMax = typedArray.getInt(R.styleable.CircleProgress_cp_max, 100);
        this.isPercent = typedArray.getBoolean(R.styleable.CircleProgress_cp_percent, false);
        typedArray.recycle();

        initPaints();
    }

    /**
     * Recreates both Paints from the current fields and is called from the constructor, from
     * invalidate and from state restore. Only the stroke width is set on progressPaint here;
     * drawCircle sets its colors and styles per shape.
     */
    private void initPaints() {
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStrokeWidth(progressWidth);

        progressTextPaint = new Paint();
        progressTextPaint.setAntiAlias(true);
        progressTextPaint.setDither(true);
        // CENTER alignment makes the x passed to drawText the horizontal middle of the string.
        progressTextPaint.setTextAlign(Paint.Align.CENTER);
        progressTextPaint.setColor(textColor);
        progressTextPaint.setStrokeWidth(0);
        progressTextPaint.setTextSize(textSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measure(widthMeasureSpec), measure(heightMeasureSpec));
    }

    /**
     * Resolves one dimension: EXACTLY takes the parent size, AT_MOST takes the smaller of
     * DEFAULT_SIZE and the limit, and UNSPECIFIED takes DEFAULT_SIZE. Example: with DEFAULT_SIZE
     * 90px and AT_MOST 60px, the result is 60px.
     */
    private int measure(int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = DEFAULT_SIZE;
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }

    @Override
    public void invalidate() {
        initPaints();
        super.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Both center coordinates come from the width alone, so the ring is laid out as if the
        // view were square.
        final float centerXY = getWidth() / 2.0f; // 获取圆心的x坐标

        // Subtracting half the stroke keeps the stroke inside the view. With width 90px and
        // progressWidth 6px, the center is 45 and the radius 42, so the stroke spans 39 to 45 from
        // the center.
        float radius = centerXY - progressWidth / 2.0f;

        drawCircle(canvas, centerXY, radius);

        // Runs after drawCircle so the number is painted over the filled background.
        drawText(canvas, (int) centerXY, radius);

    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The superclass state is nested under INSTANCE_STATE so onRestoreInstanceState can hand
        // it back unchanged.
        Bundle bundle = new Bundle();
        bundle.putParcelable(INSTANCE_STATE, super.onSaveInstanceState());
        bundle.putFloat(INSTANCE_PROGRESS_WIDTH, getProgressWidth());
        bundle.putInt(INSTANCE_PROGRESS, getProgress());
        bundle.putInt(INSTANCE_PROGRESS_MAX, getProgressMax());
        bundle.putInt(INSTANCE_PROGRESS_COLOR, getProgressColor());
        bundle.putInt(INSTANCE_PROGRESS_BACKGROUND, getProgressBackground());
        bundle.putInt(INSTANCE_BACKGROUND, getmBackground());
        bundle.putFloat(INSTANCE_TEXT_SIZE, getTextSize());
        bundle.putInt(INSTANCE_TEXT_COLOR, getTextColor());
        bundle.putBoolean(INSTANCE_PERCENT, isPercent());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle is unpacked here; any other Parcelable goes straight to the superclass.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            this.progress = bundle.getInt(INSTANCE_PROGRESS);
            this.progressMax = bundle.getInt(INSTANCE_PROGRESS_MAX);
            this.progressWidth = bundle.getFloat(INSTANCE_PROGRESS_WIDTH);
            this.progressColor = bundle.getInt(INSTANCE_PROGRESS_COLOR);
            this.progressBackground = bundle.getInt(INSTANCE_PROGRESS_BACKGROUND);
            this.textColor = bundle.getInt(INSTANCE_TEXT_COLOR);
            this.textSize = bundle.getFloat(INSTANCE_TEXT_SIZE);
            this.mBackground = bundle.getInt(INSTANCE_BACKGROUND);
            this.isPercent = bundle.getBoolean(INSTANCE_PERCENT);
            // The Paints are rebuilt because progressWidth, textSize and textColor may have
            // changed. The view then redraws before the nested super state is restored.
            initPaints();
            invalidate();
            super.onRestoreInstanceState(bundle.getParcelable(INSTANCE_STATE));
            return;
        }
        super.onRestoreInstanceState(state);
    }

    private void drawCircle(Canvas canvas, float centerXY, float radius) {

        //画内部空白
        progressPaint.setColor(mBackground);
        // The filled circle paints mBackground inside the ring; by default it is transparent.
        progressPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerXY, centerXY, radius, progressPaint);
        // 画圆圈
        progressPaint.setColor(progressBackground);
        progressPaint.setStyle(Paint.Style.STROKE);
        // Uses the same radius as the fill, now stroked in progressBackground, to form the full
        // track the arc is drawn over.
        canvas.drawCircle(centerXY, centerXY, radius, progressPaint);
        // The oval bounds the circle the arc follows, so the arc lies exactly on the track.
        RectF oval = new RectF(centerXY - radius, centerXY - radius, centerXY + radius,
                centerXY + radius);  //用于定义的圆弧的形状和大小的界限

        progressPaint.setColor(progressColor);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        // The sweep angle is progress as a fraction of 360 degrees: 30 of 100 gives 108 and 25 of
        // 50 gives 180. A start angle of -90 degrees puts the start at 12 o'clock, and a positive
        // sweep runs clockwise.
        float alphaAngle = progress * 360.0f / progressMax * 1.0f;
        canvas.drawArc(oval, -90.0f, alphaAngle, false, progressPaint);  //根据进度画圆弧
    }

    private void drawText(Canvas canvas, int centerXY, float radius) {
        // Shows progress itself, not a value derived from progressMax; with isPercent, a progress
        // of 30 renders as 30%.
        String textString = String.valueOf(progress);
        if (isPercent) {
            textString += "%";
        }

        Rect bounds = new Rect();
        progressTextPaint.getTextBounds(textString, 0, textString.length(), bounds);

        Paint.FontMetricsInt fontMetricsInt = progressTextPaint.getFontMetricsInt();
        // Moves the baseline so the font box is vertically centered. With top -30 and bottom 8 the
        // box is 38 tall, so dy = 19 - 8 = 11 and the baseline sits 11px below the center.
        int dy = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
        int baseLine = centerXY + dy;
        canvas.drawText(textString, centerXY, baseLine, progressTextPaint);
    }

    public int getProgressMax() {
        return progressMax;
    }

    /**
     * Zero and negative values are ignored, so a maximum set here is always positive.
     */
    public void setProgressMax(int progressMax) {
        if (progressMax > 0) {
            this.progressMax = progressMax;
            invalidate();
        }
    }

    /**
     * Values above progressMax wrap around with modulo: with max 100, 130 becomes 30 and 250
     * becomes 50. Exactly 100 is kept and draws a full ring.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        if (this.progress > getProgressMax()) {
            this.progress %= getProgressMax();
        }
        invalidate();
    }

    public void setmBackground(int mBackground) {
        this.mBackground = mBackground;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    public void setProgressBackground(int progressBackground) {
        this.progressBackground = progressBackground;
        invalidate();
    }

    public void setProgressWidth(float progressWidth) {
        this.progressWidth = progressWidth;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        invalidate();
    }

    public void setPercent(boolean percent) {
        this.isPercent = percent;
        invalidate();
    }

    public int getProgressColor() {
        return progressColor;
    }

    public int getProgressBackground() {
        return progressBackground;
    }

    public float getProgressWidth() {
        return progressWidth;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isPercent() {
        return isPercent;
    }

    public int getmBackground() {
        return mBackground;
    }
}
