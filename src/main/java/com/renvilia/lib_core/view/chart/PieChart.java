/*
 * Custom view that draws a ring (donut) chart of nine preset slices with two fixed labels in the
 * hole. initData computes each slice's percent, sweep angle and start angle, plus an ascending
 * array of cumulative end angles. onSizeChanged sets the outer radius from the padded size, init
 * builds the normal and enlarged bounding rectangles, and animated drives animatedValue through a
 * ChartAnimator, or sets it to 360 when animation is off. onDraw shows each slice only up to
 * animatedValue, so slices appear in order as the value rises. A press inside the ring finds its
 * slice by binary search on endAngles and draws it enlarged until the finger lifts or the gesture
 * is cancelled.
 */
package com.renvilia.lib_core.view.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PieChart extends View {
    protected int mWidth;//去掉内边距后的宽
    protected int mHeight;//去掉内边距后的高

    protected int mViewWidth;//View宽
    protected int mViewHeight;//View高

    protected ValueAnimator.AnimatorUpdateListener mAnimatorUpdateListener;

    /**
     * Nine ARGB colours, one per default slice; initData indexes this array by slice number, so it
     * must hold at least as many entries as the slices it builds.
     */
    protected int[] defaultColors = new int[]{0xffccff00, 0xff6495ed, 0xffe32636, 0xff800000, 0xff808000,
            0xffff8c69, 0xff808080, 0xffe6b800, 0xff7cfc00};

    /**
     * Slices in drawing order; index i here must match index i in endAngles for touch lookup to
     * pick the right slice.
     */
    private List<PieChartData> myPieChartDataList;

    /**
     * Ascending, because each entry adds a non-negative sweep to the previous one; the binary
     * search in onTouchEvent relies on that order.
     */
    private float[] endAngles;//每一个切角的结束角度集合

    private ChartAnimator mChartAnimator;

    /**
     * A slice shows only the part of its arc below this value, measured on the same scale as the
     * slice's currentAngle.
     */
    private float animatedValue; //动画要走的角度

    /**
     * The inner radius is 70% of the outer one, so the ring is 30% of the radius thick.
     */
    private final float radiusScale = 0.7f;

    /**
     * Scratch value that drawGraph overwrites for every slice.
     */
    private float drawAngle;

    /**
     * 画弧的矩形外框
     */
    private RectF rectF = new RectF();
    /**
     * Inner bound of the ring, centred on the origin because onDraw moves the origin to the view
     * centre.
     */
    private RectF rectFIn = new RectF();
    private float radius;// 半径
    private float radiusIn;// 内半径

    /**
     * 画触摸选中时放大的弧的矩形外框
     */
    private RectF offsetRectFOut = new RectF();
    private RectF offsetRectFIn = new RectF();
    /**
     * Both radii of a pressed slice grow by 10%: with radius 100 the normal ring spans 70 to 100
     * and the pressed one spans 77 to 110.
     */
    private final float offsetRadiusScale = 1.1f;
    private float offsetRadiusIn;
    private float offsetRadiusOut;

    /**
     * 从哪个角度开始画
     */
    private float drawStartAngle = 0;

    private Paint mPaint = new Paint();
    private Paint paintText = new Paint();
    /**
     * The three paths are shared by every drawArc call and are reset after each slice.
     */
    private Path outPath = new Path();
    private Path inPath = new Path();
    private Path mergePath = new Path();

    public boolean isAnimated = true;//是否开启动画
    public boolean isTouch = true;//是否开启触摸

    /**
     * True only between a press that landed on a slice and its up or cancel, so angleId is only
     * dereferenced after a real hit.
     */
    private boolean isDownTouch = false;//是否按下
    /**
     * Index of the pressed slice; -1 until the first hit.
     */
    private int angleId = -1;
    /**
     * 30dp in pixels; it is also the spacing used to stack the two centre labels.
     */
    private float textSize = dipToPx(30);

    public PieChart(Context context) {
        this(context,null);
    }

    public PieChart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PieChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must exist before initData, which appends to it.
        myPieChartDataList = new ArrayList<>();
        initData();
    }

    /**
     * Builds nine sample slices with values 1 to 9. Example: the values sum to 45, so slice 1
     * sweeps 1/45 of 360 = 8° and slice 9 sweeps 72°; the start angles run 0, 8, 24, … and
     * endAngles holds 8, 24, 48, 80, 120, 168, 224, 288, 360.
     */
    private void initData() {
        for (int i = 0; i < 9; i++) {
            PieChartData myPieChartData = new PieChartData();
            myPieChartData.setColor(defaultColors[i]);
            myPieChartData.setValue(i + 1);
            myPieChartData.setText("工程" + (i + 1));
            myPieChartDataList.add(myPieChartData);
        }


        // The total must be positive; a zero sum would make every percentage NaN.
        float sumValue = 0;

        float currentAngle = drawStartAngle;

        // Sized after the list is filled, so there is one end angle per slice.
        endAngles = new float[myPieChartDataList.size()];

        for (PieChartData myPieChartData : myPieChartDataList) {
            sumValue += myPieChartData.getValue();
        }

        // Each slice starts where the previous one ended.
        for (int i = 0, size = myPieChartDataList.size(); i < size; i++) {
            PieChartData myPieChartData = myPieChartDataList.get(i);
            float percentage = myPieChartData.getValue() / sumValue;
            float angle = percentage * 360;
            myPieChartData.setPercent(percentage);
            myPieChartData.setAngle(angle);
            myPieChartData.setCurrentAngle(currentAngle);
            currentAngle += angle;
            endAngles[i] = currentAngle;
        }


    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewWidth = w;
        mViewHeight = h;
        mWidth = mViewWidth - getPaddingLeft() - getPaddingRight();
        mHeight = mViewHeight - getPaddingTop() - getPaddingBottom();
        // The diameter is 80% of the smaller padded side, which leaves room for the 1.1× pressed
        // ring (88%). Example: 500×300 with no padding gives radius 120.
        radius = 0.4f * Math.min(mWidth, mHeight);
        // Since 0.8 × min never exceeds min when min is non-negative, this only triggers when
        // padding exceeds the view size; the radius then becomes 0 and nothing is drawn.
        if (radius * 2 > Math.min(mWidth, mHeight)) {
            radius = 0;
        }

        // The rectangles must exist before the animation's first frame draws; every size change
        // rebuilds them and restarts the animation.
        init();
        animated();

    }

    private void init() {
        // 饼图其实就是圆弧  所以饼图需要一个矩形参数 来画圆弧
        rectF.left = -radius;
        rectF.top = -radius;
        rectF.right = radius;
        rectF.bottom = radius;

        radiusIn = radius * radiusScale;
        rectFIn.left = -radiusIn;
        rectFIn.top = -radiusIn;
        rectFIn.right = radiusIn;
        rectFIn.bottom = radiusIn;

        offsetRadiusIn = radiusIn * offsetRadiusScale;
        offsetRectFIn.left = -offsetRadiusIn;
        offsetRectFIn.top = -offsetRadiusIn;
        offsetRectFIn.right = offsetRadiusIn;
        offsetRectFIn.bottom = offsetRadiusIn;

        // 画触摸选中时放大的扇形
        offsetRadiusOut = radius * offsetRadiusScale;
        offsetRectFOut.left = -offsetRadiusOut;
        offsetRectFOut.top = -offsetRadiusOut;
        offsetRectFOut.right = offsetRadiusOut;
        offsetRectFOut.bottom = offsetRadiusOut;

        mPaint.setAntiAlias(true);
        mPaint.setDither(true);

        paintText.setAntiAlias(true);
        paintText.setDither(true);
        // Centre alignment lets the labels be drawn at x = 0 in the translated canvas.
        paintText.setTextSize(textSize);
        paintText.setColor(Color.BLUE);
        paintText.setTextAlign(Paint.Align.CENTER);


    }


    //画图
    @Override
    protected void onDraw(Canvas canvas) {
        // Translating before save keeps the centred origin after restore, so the labels sit at the
        // centre without the rotation.
        canvas.translate(mViewWidth / 2, mViewHeight / 2);
        canvas.save();
        canvas.rotate(drawStartAngle);
        for (PieChartData myPieChartData : myPieChartDataList) {
            mPaint.setColor(myPieChartData.getColor());
            drawGraph(canvas, myPieChartData);
        }
        canvas.restore();

        // The baselines sit half a text size above and below the centre, so the two lines straddle
        // the middle of the hole.
        canvas.drawText("64445万", 0, 0 - textSize / 2, paintText);
        canvas.drawText("工程当前产值", 0, 0 + textSize / 2, paintText);
    }

    /**
     * @param canvas        画布
     * @param myPieChartData 图表数据
     */
    private void drawGraph(Canvas canvas, PieChartData myPieChartData) {

        // The visible sweep is the full slice angle, capped by how far animatedValue has passed
        // the slice's start and floored at 0. Example: a slice starting at 24° with a 24° sweep
        // draws 6° when animatedValue is 30; at 10 the minimum is -14, so it draws nothing.
        if (Math.min(myPieChartData.getAngle(), animatedValue - myPieChartData.getCurrentAngle()) >= 0) {
            drawAngle = Math.min(myPieChartData.getAngle(), animatedValue - myPieChartData.getCurrentAngle());
        } else {
            drawAngle = 0;
        }

        // A pressed slice uses the enlarged rectangles, so it sticks out on both edges.
        if (myPieChartData.isTouchFlag()) {
            drawArc(canvas, myPieChartData.getCurrentAngle(), drawAngle, offsetRectFOut, offsetRectFIn, mPaint);
        } else {
            drawArc(canvas, myPieChartData.getCurrentAngle(), drawAngle, rectF, rectFIn, mPaint);
        }

    }

    //画扇形，两个弧裁剪后画
    private void drawArc(Canvas canvas, float currentStartAngle, float drawAngle, RectF outRectF, RectF inRectF, Paint paint) {
        // Each path is a wedge from the centre out to its arc; subtracting the inner wedge from
        // the outer leaves only the ring segment.
        outPath.moveTo(0,0);
        outPath.arcTo(outRectF, currentStartAngle, drawAngle);

        inPath.moveTo(0,0);
        inPath.arcTo(inRectF, currentStartAngle, drawAngle);

        mergePath.op(outPath,inPath, Path.Op.DIFFERENCE);//相差的部分
        canvas.drawPath(mergePath, paint);
        // Because the paths are shared fields, they must be emptied before the next slice or the
        // wedges would accumulate.
        outPath.reset();
        inPath.reset();
        mergePath.reset();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (isTouch && myPieChartDataList.size() > 0) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Coordinates are made relative to the view centre to match the translation in
                    // onDraw.
                    float x = event.getX() - mViewWidth / 2;
                    float y = event.getY() - mViewHeight / 2;
                    float touchAngle = 0;
                    // atan gives -90..90, so adding 180 for x < 0 and 360 for x > 0 with y < 0
                    // yields 0..360 clockwise from 3 o'clock in screen coordinates. Example: x =
                    // -10, y = -10 gives 45 + 180 = 225. A touch at exactly the centre gives NaN,
                    // but it then fails the ring test.
                    if (x < 0 && y < 0) {
                        //第三象限
                        touchAngle += 180;
                    } else if (y < 0 && x > 0) {
                        //第四象限
                        touchAngle += 360;
                    } else if (y >= 0 && x < 0) {
                        //第二象限
                        touchAngle += 180;
                    }
                    touchAngle += Math.toDegrees(Math.atan(y / x));
                    touchAngle -= drawStartAngle;
                    if (touchAngle < 0) touchAngle += 360;

                    float touchRadius = (float) Math.sqrt((y * y + x * x));

                    // Only touches strictly inside the unenlarged ring select a slice.
                    if (touchRadius < radius && touchRadius > radiusIn) {

                        // For an angle not found in the array, binarySearch returns -(insertion
                        // point) - 1, so this gives the index of the first end angle above the
                        // touch. Example: 30° falls between 24 and 48, giving index 2, the third
                        // slice.
                        angleId = -Arrays.binarySearch(endAngles, touchAngle) - 1;

                        myPieChartDataList.get(angleId).setTouchFlag(true);
                        invalidate();

                        isDownTouch = true;

                    }
                    // Returning true for every down while touch is enabled, even outside the ring,
                    // keeps the following up or cancel events coming to this view.
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (isDownTouch) {
                        myPieChartDataList.get(angleId).setTouchFlag(false);
                        invalidate();
                        isDownTouch = false;
                    }
                    return true;
                default:
                    break;
            }
        }
        // Moves, other actions, and all events while touch is disabled get View's default
        // handling.
        return super.onTouchEvent(event);
    }

    //动画效果 
    protected void animated() {
        if (!isAnimated) {
            // Without animation every slice is drawn in full on the first frame.
            animatedValue = 360;
        } else {
            //设置TypeValue(0 到 360)的监听事件，取得改变的值回调
            mAnimatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each animation step stores the new sweep and schedules a redraw.
                    animatedValue = (float) animation.getAnimatedValue();
                    invalidate();
                }
            };
            // Cancelling the earlier animator stops two animators from writing animatedValue at
            // once after repeated size changes.
            if (mChartAnimator != null) {
                mChartAnimator.cancel();
            }
            mChartAnimator = new ChartAnimator(mAnimatorUpdateListener);

            //设置Y动画(0 到 360)，时长2000ms
            mChartAnimator.animatedY(2000, 360);
        }

    }


    /**
     * Non-static inner class, so each instance is tied to a PieChart; it holds one slice's input
     * values and the angles that initData derives from them.
     */
    public class PieChartData {
        private int color;
        private float value;
        private float angle;
        private String text;
        /**
         * Start angle of the slice in degrees, the previous slice's end.
         */
        private float currentAngle;
        /**
         * Fraction of the total, from 0 to 1.
         */
        private float percent;
        /**
         * When true, drawGraph draws this slice with the enlarged rectangles.
         */
        private boolean touchFlag = false;

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public float getAngle() {
            return angle;
        }

        public void setAngle(float angle) {
            this.angle = angle;
        }

        public float getCurrentAngle() {
            return currentAngle;
        }

        public void setCurrentAngle(float currentAngle) {
            this.currentAngle = currentAngle;
        }

        public float getPercent() {
            return percent;
        }

        public void setPercent(float percent) {
            this.percent = percent;
        }

        public boolean isTouchFlag() {
            return touchFlag;
        }

        public void setTouchFlag(boolean touchFlag) {
            this.touchFlag = touchFlag;
        }


    }

    private int dipToPx(float dip) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero: 30dp at density 2.75 is 82.5, plus 0.5 is 83.0, which
        // truncates to 83.
        return (int) (dip * density + (dip >= 0 ? 1 : -1) * 0.5f);
    }


}
