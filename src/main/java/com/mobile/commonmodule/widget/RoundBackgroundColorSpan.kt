/*
 * Draws its text as a pill. getSize and draw both measure with the same resized copy of the paint,
 * so the width reserved in the line matches the pill that is drawn. The pill is centred between
 * the line's top and bottom.
 */
package com.mobile.commonmodule.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import com.blankj.utilcode.util.SizeUtils

/**
 * 圆角底色的文字标签（如提示前的 "TIPS"）：文字以 textSize（dp）绘制在圆角（radius）底色上，
 * 左右各留 padding，标签后空出 marginEnd
 */
class RoundBackgroundColorSpan(
    private val textSize: Int,
    private val radius: Int,
    private val padding: Int,
    private val textColor: Int,
    private val backgroundColor: Int,
    private val marginEnd: Int
) : ReplacementSpan() {

    private fun tagPaint(paint: Paint) = Paint(paint).apply {
        // A copy, so the caller's paint keeps its size and colour; textSize is in dp, e.g. 10 at
        // density 3 gives 30px.
        textSize = SizeUtils.dp2px(this@RoundBackgroundColorSpan.textSize.toFloat()).toFloat()
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Reserved width is the text plus padding on both sides plus marginEnd, e.g. text 60px,
        // padding 8 and marginEnd 4 give 80; padding and marginEnd are taken as px.
        return (tagPaint(paint).measureText(text ?: "", start, end) + padding * 2 + marginEnd).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val tag = text ?: return
        val tagPaint = tagPaint(paint)
        val metrics = tagPaint.fontMetrics
        val centerY = (top + bottom) / 2f
        val halfHeight = (metrics.descent - metrics.ascent) / 2
        val width = tagPaint.measureText(tag, start, end) + padding * 2
        tagPaint.color = backgroundColor
        canvas.drawRoundRect(RectF(x, centerY - halfHeight, x + width, centerY + halfHeight), radius.toFloat(), radius.toFloat(), tagPaint)
        tagPaint.color = textColor
        // The baseline is placed so that the middle of the text's ascent-to-descent band lands on
        // centerY, the same centre as the pill.
        canvas.drawText(tag, start, end, x + padding, centerY - (metrics.ascent + metrics.descent) / 2, tagPaint)
    }
}
