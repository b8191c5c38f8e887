/*
 * Half-circle progress gauge drawn as three stacked arcs over the upper half of an oval: a
 * transparent arc, a background arc and a coloured progress arc. Diameter, background stroke width
 * and initial progress come from the MyBar styleable in initParams. initParams also builds the
 * paints and bounding rectangle once, and onDraw only replays them. setProgress clamps values
 * above 100 and triggers a redraw, with 100 mapping to a 180-degree sweep.
 */
package com.norvelio.eeim.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.norvelio.eeim.R;

public class MySeekBar extends View {

    /**
     * 整个圆弧控件的直径，半径：mDiameter/2
     */
    private int mDiameter = 300;
    /**
     * 圆弧背景宽度，默认：30个像素
     */
    private int mStrokeBgWidth = 30;
    /**
     * 进度
     */
    private int mProgress = 0;
    /**
     * 开始的角度
     */
    private int mStartAngle = 180;
    /**
     * 画的弧度
     */
    private int mEndAngle = 180;
    /**
     * 进度条宽度
     */
    private int mStrokeProgressWidth = mStrokeBgWidth;
    /**
     * 进度条颜色
     */
    private int mBarColor = this.getResources().getColor(R.color.tint_color);
    /**
     * 背景的颜色
     */
    private int mSmallBgColor = this.getResources().getColor(
            R.color.bg_color);
    /**
     * 进度条画笔
     */
    private Paint mPaintProgress = null;
    /**
     * 背景画笔
     */
    private Paint mPaintBg = null;
    /**
     * 透明画笔
     */
    private Paint mPaintRect = null;
    /**
     * 刻画区域
     */
    private RectF rectF = null;

    /**
     * Only this two-argument constructor is defined, so creation goes through a layout inflater or
     * a caller supplying an AttributeSet.
     */
    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initParams(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        myDraw(canvas);
    }

    /**
     * Replaces the layout params on every measure pass with a width of mDiameter and half that
     * height (300 gives 300×150), then measures against the specs passed in from the parent.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mDiameter,mDiameter/2);
        this.setLayoutParams(lp);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    void initParams(Context context, AttributeSet attrs) {

        /**
         * 从attrs中读取MyBar的属性值
         */
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MyBar, 0, 0);
        try{
            // Attributes are read by position in the MyBar styleable (0 diameter, 1 background
            // width, 2 progress); a zero or missing value falls back to 300 and 30, while progress
            // defaults to 0.
            mDiameter = typedArray.getInteger(0, 0);
            if (mDiameter == 0){
                mDiameter = 300;
            }
            mStrokeBgWidth = typedArray.getInteger(1, 0);
            if (mStrokeBgWidth == 0){
                mStrokeBgWidth = 30;
            }
            mProgress = typedArray.getInteger(2, 0);
        } finally {
            // recycle() hands the TypedArray back to the framework, so it sits in finally and runs
            // even if reading throws.
            typedArray.recycle();
        }

        // Inset by half the stroke on the left, top and right so the stroke's outer edge touches
        // those sides; with the defaults 300 and 30 it spans (15,15) to (285,300).
        rectF = new RectF(mStrokeBgWidth / 2 , mStrokeBgWidth / 2,
                mDiameter - mStrokeBgWidth / 2, mDiameter);

        mPaintRect = new Paint();
        mPaintRect.setAntiAlias(true); // 设置抗锯齿
        mPaintRect.setStyle(Paint.Style.STROKE); // 设置绘制风格
        mPaintRect.setStrokeWidth(mStrokeBgWidth); // 设置宽度
        mPaintRect.setColor(Color.TRANSPARENT); // 颜色

        // 设置进度背景
        mPaintBg = new Paint();
        mPaintBg.setAntiAlias(true); // 设置抗锯齿
        mPaintBg.setStyle(Paint.Style.STROKE); // 设置绘制风格
        // Both the background and progress paints take mStrokeProgressWidth, which was copied from
        // mStrokeBgWidth's default of 30 at field initialization, before the attribute was read.
        mPaintBg.setStrokeWidth(mStrokeProgressWidth); // 设置宽度
        mPaintBg.setColor(mSmallBgColor); // 颜色

        mPaintProgress = new Paint();
        mPaintProgress.setAntiAlias(true); // 设置抗锯齿
        mPaintProgress.setStyle(Paint.Style.STROKE); // 设置绘制风格
        mPaintProgress.setStrokeWidth(mStrokeProgressWidth); // 设置宽度
        mPaintProgress.setColor(mBarColor); // 颜色
    }

    /**
     * 绘制控件
     */
    private void myDraw(Canvas canvas) {
        // Arcs start at 180 degrees (the left end) and sweep clockwise through the top; later
        // draws paint over earlier ones, so progress lies on top of the background.
        canvas.drawArc(rectF, mStartAngle, mEndAngle, false, mPaintRect);
        canvas.drawArc(rectF, mStartAngle, mEndAngle, false, mPaintBg);
        // Progress 0 to 100 maps to 0 to 180 degrees: 50 gives a 90-degree sweep ending at the
        // top.
        canvas.drawArc(rectF, mStartAngle, (float) (mProgress * 1.8), false, mPaintProgress);
        /**
         * 重新绘制图片
         */
        this.invalidate();
    }

    /**
     * 设置进度，canvas重新绘制图形
     */
    public void setProgress(int progress) {
        // Values above 100 are stored as 100.
        mProgress = progress;
        // 进度最大为100，对应180度的圆弧
        if (progress > 100)
            mProgress = 100;
        // invalidate redraws the arcs and requestLayout repeats the measure pass that resets the
        // layout params.
        this.invalidate();
        requestLayout();
    }

    /**
     * 设置圆形宽度
     * @param strokeBgWidth 宽度
     */
    public void setStrokeBgWidth(int strokeBgWidth) {
        // Only stores the value; the paints and rectF were built in initParams, so drawing keeps
        // the earlier width.
        mStrokeBgWidth = strokeBgWidth;
    }

    /**
     * 设置进度条宽度
     * @param strokeProgressWidth 宽度
     */
    public void setStrokeProgressWidth(int strokeProgressWidth) {
        mStrokeProgressWidth = strokeProgressWidth;
    }

    /**
     * 设置进度条颜色
     * @param barColor 进度条颜色
     */
    public void setBarColor(int barColor) {
        // Only stores the colour; mPaintProgress keeps the colour it was given in initParams.
        mBarColor = barColor;
    }

    /**
     * 设置背景圆弧颜色
     * @param smallBgColor 背景圆弧颜色
     */
    public void setSmallBgColor(int smallBgColor) {
        mSmallBgColor = smallBgColor;
    }

    /**
     * 设置直径大小
     * @param diameter 直径大小
     */
    public void setDiameter(int diameter) {
        // onMeasure reads the new diameter when next run, but rectF keeps the bounds computed from
        // the old one.
        mDiameter = diameter;
    }
}
