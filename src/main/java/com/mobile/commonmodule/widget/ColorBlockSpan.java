/*
 * Replaces a range of text with a solid rectangle of fixed width, painted in one color across the
 * full line height. getSize reserves that width during layout, and draw paints the block where the
 * text would have gone.
 */
package com.mobile.commonmodule.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 创建一个ReplacementSpan用来替换CharSequence中的目标文本
 */
public class ColorBlockSpan extends ReplacementSpan {
    /**
     * span的边长
     */
    private final int blockWidth;
    /**
     * 绘制时使用的画笔
     */
    private final Paint blockPaint = new Paint();

    public ColorBlockSpan(final int width) {
        // Color 0 is fully transparent, so this form leaves an empty gap of the given width.
        this(width,0);
    }

    public ColorBlockSpan(final int width,final int color) {
        //在构造函数中，对成员变量进行初始化
        this.blockWidth = width;
        blockPaint.setColor(color);
        blockPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 此方法用于绘制ReplacementSpan
     * @param canvas 绘制时画布
     * @param text   当前范围内文字
     * @param start  范围首
     * @param end    范围尾
     */
    @Override
    public void draw(@NonNull final Canvas canvas,
                     final CharSequence text, @IntRange(from = 0) final int start,
                     @IntRange(from = 0) final int end, final float x, final int top, final int y,
                     final int bottom, @NonNull final Paint paint) {
        // The block spans from the line's top to its bottom, so its height follows the line rather
        // than blockWidth. The passed text and paint are ignored.
        canvas.drawRect(x, top, x + blockWidth, bottom, blockPaint);
    }

    /**
     * 根据原始Spanned中对应范围字符的大小，返回新文字需要占用的大小
     */
    @Override
    public int getSize(@NonNull final Paint paint, final CharSequence text,
                       @IntRange(from = 0) final int start, @IntRange(from = 0) final int end,
                       @Nullable final Paint.FontMetricsInt fm) {
        // fm is left untouched, so the line height still comes from the surrounding text.
        return blockWidth;
    }
}
