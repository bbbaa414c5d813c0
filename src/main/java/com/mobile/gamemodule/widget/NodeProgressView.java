/*
 * Draws a horizontal progress bar with rounded marker nodes at chosen integer steps and a label
 * centred on each node. onLayout fixes the track's start x, end x and vertical centre. Each draw
 * splits that span into maxStep equal steps, paints the track and its nodes, lays the progress
 * line and reached nodes over them, then writes the labels. Labels come from titles in node order,
 * one per drawn node from left to right, and initProgress and setProgress change the state and
 * request a redraw.
 */
package com.mobile.gamemodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.mobile.gamemodule.R;

/**
 * @Description: 节点横向进度条
 */

public class NodeProgressView extends View {
    private Paint bgPaint, proPaint;

    /**
     * Steps that get a node; only entries equal to an integer step count, and the step equal to
     * maxStep gets a node regardless.
     */
    private Float[] nodes = new Float[]{0f, 10f, 20f, 30f};
    private String[] titles = new String[]{"0", "10", "20", "30"};
    float nodeWeight, nodeHeight;
    private float bgRadius, proRadius;
    private int lineBgWidth, lineProWidth, bgColor, proColor, textPadding, maxStep, textSize
            , textColor, unReachedTextColor;
    /**
     * Progress in steps; it may be fractional, so the line can stop between nodes, and
     * drawProgress lowers it to maxStep when it is larger.
     */
    private float proStep;
    private float stopX, startX, bgCenterY, interval;
    /**
     * Shared by all nodes; after drawBg it holds the last node's rectangle, whose centre drawText
     * uses for its baseline.
     */
    private RectF mRect = new RectF();


    public NodeProgressView(Context context) {
        this(context, null);
    }

    public NodeProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NodeProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The defaults below are raw pixels, since getDimension returns the given default
        // unchanged when an attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressViewH);
        bgRadius = a.getDimension(R.styleable.ProgressViewH_h_bg_radius, 10);
        proRadius = a.getDimension(R.styleable.ProgressViewH_h_pro_radius, 8);
        nodeWeight = a.getDimension(R.styleable.ProgressViewH_h_node_width, 8);
        nodeHeight = a.getDimension(R.styleable.ProgressViewH_h_node_height, 8);
        lineBgWidth = (int) a.getDimension(R.styleable.ProgressViewH_h_bg_width, 3);
        bgColor = a.getColor(R.styleable.ProgressViewH_h_bg_color, Color.parseColor("#CCCCCC"));
        lineProWidth = (int) a.getDimension(R.styleable.ProgressViewH_h_pro_width, 2);
        proColor = a.getColor(R.styleable.ProgressViewH_h_pro_color, Color.parseColor("#029dd5"));
        textPadding = (int) a.getDimension(R.styleable.ProgressViewH_h_text_padding, 30);
        maxStep = a.getInt(R.styleable.ProgressViewH_h_max_step, 5);
        textSize = (int) a.getDimension(R.styleable.ProgressViewH_h_text_size, 20);
        textColor = a.getColor(R.styleable.ProgressViewH_h_text_color, Color.parseColor("#272718"));
        unReachedTextColor = a.getColor(R.styleable.ProgressViewH_h_text_unreached_color, Color.parseColor("#272718"));
        proStep = a.getInt(R.styleable.ProgressViewH_h_pro_step, 1);
        a.recycle();
        init();
    }

    private int dip2px(Context context, float dpValue) {
        float scale = getScreenDensity(context);
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 gives 27.5
        // + 0.5, cast to 28.
        return (int) (dpValue * scale + 0.5);
    }

    private float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    private void init() {
        //灰色线的画笔
        bgPaint = new Paint();
        //抗锯齿
        bgPaint.setAntiAlias(true);
        //画笔的样式--->填充
        bgPaint.setStyle(Paint.Style.FILL);
        //画笔颜色
        bgPaint.setColor(bgColor);
        //线的宽度
        bgPaint.setStrokeWidth(lineBgWidth);
        //文字的size
        bgPaint.setTextSize(textSize);
        //字居中
        bgPaint.setTextAlign(Paint.Align.CENTER);


        proPaint = new Paint();
        proPaint.setAntiAlias(true);
        proPaint.setStyle(Paint.Style.FILL);
        proPaint.setColor(proColor);
        proPaint.setStrokeWidth(lineProWidth);
        proPaint.setTextSize(textSize);
        proPaint.setTextAlign(Paint.Align.CENTER);

    }

    /**
     * 初始化进度条 及 最大值
     */
    public void initProgress(float progress, int maxStep, Float[] nodes, String[] titles) {
        this.proStep = progress;
        this.maxStep = maxStep;
        this.nodes = nodes;
        this.titles = titles;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With maxStep 5 and a track from x 4 to 504, one step is 100 px; this is recomputed each
        // draw because onLayout may move the ends.
        interval = (stopX - startX) / maxStep;
        // The progress layer covers the track, and the text comes last so it sits above the nodes
        // and can read the rectangle left in mRect.
        drawBg(canvas);

        //绘制进度
        drawProgress(canvas);
        //绘制节点文字
        drawText(canvas);
    }

    /**
     * 获取view左右边距，在onLayout中才能获取到 ，
     * 1.获取到 view的左右边距，从而获取到开始 和结束的x坐标
     * 2.获取到 进度条的中线(在view 的中间)
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        //结束的x坐标
        stopX = right - left - nodeWeight / 2;
        //开始的x坐标
        startX = getPaddingLeft() + nodeWeight / 2;
        //中线
        bgCenterY = (bottom - top) / 2.0f;
    }


    /**
     * 绘制进度条
     */
    private void drawProgress(Canvas canvas) {
        float position = startX;

        // Writes back to the field, so a larger value is lost, not just limited for this draw.
        if (proStep > maxStep) {
            proStep = maxStep;
        }

        // At zero progress the line has no length; a BUTT cap draws nothing there, where a ROUND
        // cap would leave a dot.
        if (proStep > 0) {
            proPaint.setStrokeCap(Paint.Cap.ROUND); //设置线条两端为圆弧
        } else {
            proPaint.setStrokeCap(Paint.Cap.BUTT);
        }


        canvas.drawLine(position, bgCenterY, (position + (interval * proStep)), bgCenterY, proPaint);

        // i is compared with the float progress, so 2.5 covers steps 0 to 2; zero progress colours
        // no node.
        for (int i = 0; i <= proStep; i++) {
            if (isContains(i) && proStep != 0) {
                proPaint.setColor(proColor);
                drawNode(canvas, i, proPaint);
            }
        }
    }


    private void drawBg(Canvas canvas) {
        //画线
        bgPaint.setColor(bgColor);
        canvas.drawLine(startX, bgCenterY, stopX, bgCenterY, bgPaint);


        for (int i = 0; i <= maxStep; i++) {
            if (isContains(i)) {
                bgPaint.setColor(bgColor);
                drawNode(canvas, i, bgPaint);
            }
        }
    }

    private void drawNode(Canvas canvas, int i, Paint paint) {
        float position = startX + i * interval;

        mRect.set(position - nodeWeight / 2, bgCenterY - nodeHeight / 2, position + nodeWeight / 2, bgCenterY + nodeHeight / 2);


        // Track nodes use bgRadius and progress nodes proRadius, chosen by which paint is passed
        // in.
        canvas.drawRoundRect(mRect, paint == bgPaint ? bgRadius : proRadius, paint == bgPaint ? bgRadius : proRadius, paint);
    }

    private void drawText(Canvas canvas) {
        // Index into titles that advances only on steps with a node, so the third node gets
        // titles[2] whatever its step value.
        int k = 0;
        for (int i = 0; i <= maxStep; i++) {
            if (i <= proStep && isContains(i) && proStep != 0) {
                bgPaint.setColor(textColor);
            } else {
                bgPaint.setColor(unReachedTextColor);
            }

            if (isContains(i)) {
                // With fewer titles than nodes, the extra nodes stay unlabelled.
                if (titles != null && titles.length > k) {


                    String text = titles[k++];


                    // A null entry draws nothing but still uses its slot, since k has already
                    // advanced.
                    if (null != text) {
                        // 文字基线的y坐标，使文字在节点中垂直居中
                        float mYCoordinate = mRect.centerY() - (bgPaint.ascent() + bgPaint.descent()) / 2;
                        float positionText = startX + i * interval;
                        canvas.drawText(text, positionText, mYCoordinate, bgPaint);
                    }
                }
            }
        }


    }

    private boolean isContains(int i) {
        boolean isIn = false;
        for (Float f : nodes) {
            // The Float is unboxed and compared numerically, so 10f matches step 10 while 2.5f
            // matches no step.
            if (f == i) {
                isIn = true;
                break;
            }
        }

        if (isIn || i == maxStep) {
            return true;
        }
        return false;
    }

    public void setProgress(int progress) {
        this.proStep = progress;
        invalidate();
    }
}
