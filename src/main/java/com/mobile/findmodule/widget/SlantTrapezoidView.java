/*
 * Fills and then outlines one closed path shaped like a trapezoid with a slanted left side,
 * rounded top-left, top-right and bottom-right corners, and a sharp bottom-left corner. onDraw
 * rebuilds the path from the current size on every draw, insetting it by half the stroke width.
 * The fill shader is rebuilt separately by updateShader, from onSizeChanged and from the gradient
 * setters. Shape and stroke setters change fields or the stroke paint and then invalidate.
 */
package com.mobile.findmodule.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.mobile.basemodule.utils.ExtUtilKt;

/**
 * 手动绘制 Path 的左斜梯形视图：
 * 左边是一条倾斜的直线，左上、右上、右下为圆角，左下为尖角；
 * 用同一个 Path 先以渐变填充，再描边。
 */
public class SlantTrapezoidView extends View {
    /**
     * Reused across draws and reset at the start of each onDraw.
     */
    private Path path;
    private Paint fillPaint;   // 填充渐变背景
    private Paint strokePaint; // 描边画笔

    // 各个角圆角半径（单位：px）
    private float topLeftRadius = ExtUtilKt.dpFloatToPx(20f);
    private float topRightRadius = ExtUtilKt.dpFloatToPx(20f);
    private float bottomRightRadius = ExtUtilKt.dpFloatToPx(20f);

    // 左侧上窄下宽的偏移，用来做“左斜边”
    private float leftSlantOffset = ExtUtilKt.dpFloatToPx(15f);

    // 渐变起止颜色（默认给一组蓝色）
    private int gradientStartColor = Color.parseColor("#00A5FF");
    private int gradientEndColor = Color.parseColor("#2BD0FF");

    // 渐变方向（false=左上→右下斜向，true=纵向）
    private boolean gradientVertical = true;

    // 描边颜色与线宽
    private int strokeColor = 0xFFFFFFFF; // 默认纯白，调用方可再加透明度
    private float strokeWidth = ExtUtilKt.dpFloatToPx(0.5f);

    /**
     * This is the class's only constructor. No custom attributes are read from attrs, so every
     * value comes from the field defaults or the setters.
     */
    public SlantTrapezoidView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 填充画笔
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        // 描边画笔
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        // strokeColor and strokeWidth already hold their defaults here, because field initialisers
        // run before the constructor body.
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);

        // 线条端点/拐角更圆润一点
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        path = new Path();
    }

    /**
     * 根据宽高重建渐变
     */
    private void updateShader(int w, int h) {
        // Before layout the size is zero and no shader is set; onSizeChanged builds one once the
        // size is known.
        if (w <= 0 || h <= 0) return;
        Shader shader;
        if (gradientVertical) {
            // 纵向渐变：上→下
            shader = new LinearGradient(
                    0, 0,
                    0, h,
                    gradientStartColor,
                    gradientEndColor,
                    Shader.TileMode.CLAMP
            );
        } else {
            // 斜向渐变：左上→右下
            shader = new LinearGradient(
                    0, 0,
                    w, h,
                    gradientStartColor,
                    gradientEndColor,
                    Shader.TileMode.CLAMP
            );
        }
        fillPaint.setShader(shader);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 画笔描边的中心线会有一半超出 Path 边界，这里收着点，避免切掉
        float inset = strokeWidth / 2f;

        // Example with w = 200, h = 100, stroke 1, offset 15 and top-left radius 20: inset is 0.5,
        // the outline spans x 0.5..199.5 and y 0.5..99.5, and the left side runs from (0.5, 99.5)
        // up to (15.5, 20.5).
        float w = getWidth();
        float h = getHeight();
        float left = 0f + inset;
        float top = 0f + inset;
        float right = w - inset;
        float bottom = h - inset;
        // Only the top end of the left side is shifted right; the bottom-left corner stays at
        // left, so the shape is narrower at the top.
        float slantLeft = left + leftSlantOffset;

        path.reset();

        // ========== 1. 左上角圆弧 ==========
        path.moveTo(slantLeft, top + topLeftRadius);
        float tl = topLeftRadius;
        RectF rectTL = new RectF(
                slantLeft,
                top,
                slantLeft + tl * 2,
                top + tl * 2
        );
        // 顺时针从180° 扫到 270°，这样曲线就落在上边的起点
        path.arcTo(rectTL, 180f, 90f, false);

        // ========== 2. 上边水平到右上角 ==========
        path.lineTo(right - topRightRadius, top);

        // ========== 3. 右上角圆角 ==========
        float tr = topRightRadius;
        RectF rectTR = new RectF(
                right - tr * 2,
                top,
                right,
                top + tr * 2
        );
        // 顺时针 270° → 360°
        path.arcTo(rectTR, 270f, 90f, false);

        // ========== 4. 右边竖线 + 右下角圆角 ==========
        path.lineTo(right, bottom - bottomRightRadius);
        float br = bottomRightRadius;
        RectF rectBR = new RectF(
                right - br * 2,
                bottom - br * 2,
                right,
                bottom
        );
        // 顺时针 0° → 90°
        path.arcTo(rectBR, 0f, 90f, false);

        // ========== 5. 底边到左下尖角 ==========
        path.lineTo(left, bottom);

        // ========== 6. 左边斜线回到左上角起点 ==========
        path.lineTo(slantLeft, top + topLeftRadius);
        // The previous lineTo already returns to the start point, so close only marks the contour
        // closed for the stroke join.
        path.close();

        // ---- 填充 ----
        canvas.drawPath(path, fillPaint);

        // ---- 描边 ----
        canvas.drawPath(path, strokePaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The shader's coordinates depend on w and h, so it is rebuilt on every resize.
        updateShader(w, h);
    }

    public void setGradientColors(int start, int end) {
        this.gradientStartColor = start;
        this.gradientEndColor = end;
        // Rebuilds now if the view is already laid out; otherwise updateShader returns, and
        // onSizeChanged applies the new colours later.
        updateShader(getWidth(), getHeight());
        invalidate();
    }

    public void setGradientVertical(boolean vertical) {
        this.gradientVertical = vertical;
        updateShader(getWidth(), getHeight());
        invalidate();
    }

    /**
     * onDraw reads this on the next draw, so invalidate is enough.
     */
    public void setLeftSlantOffset(float px) {
        this.leftSlantOffset = px;
        invalidate();
    }

    public void setRadii(float tlPx, float trPx, float brPx) {
        this.topLeftRadius = tlPx;
        this.topRightRadius = trPx;
        this.bottomRightRadius = brPx;
        invalidate();
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
        strokePaint.setColor(color);
        invalidate();
    }

    public void setStrokeWidthPx(float px) {
        // onDraw recomputes the inset from this field, so the outline moves inward by half the new
        // width.
        this.strokeWidth = px;
        strokePaint.setStrokeWidth(px);
        invalidate();
    }
}
