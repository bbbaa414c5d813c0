/*
 * Rewrites a line's ascent and descent so the line is as tall as the larger of the text size and
 * the icon rect. The rect is taken in the same baseline-relative coordinates as the font metrics.
 */
package com.mobile.commonmodule.widget

import android.graphics.Paint
import android.graphics.Rect
import android.text.style.LineHeightSpan
import kotlin.math.abs

/**
 *   description: 根据图标区域调整行高
 */
internal class RectLineHeightSpan(
    /**
     * 文本大小
     */
    private val textSize: Float,

    /**
     * 图标区域
     */
    private val rect: Rect,
) : LineHeightSpan {

    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fm: Paint.FontMetricsInt
    ) {
        // 默认取font metrics
        val fontHeight = fm.descent - fm.ascent

        // 取文字大小和图标大小中较大的那个
        val expectedHeight = maxOf(textSize.toInt(), rect.bottom - rect.top)

        // a是图标的上边缘与行的顶部的距离
        val a = abs(fm.ascent - rect.top)

        // b是图标的底部边缘与行的底部的距离
        val b = fm.descent - rect.bottom

        // 最小间距取a与b中小的那个
        val padding = minOf(a, b)

        // 计算预期行高与默认行高的差额，并除以2；若小于最小间距，则按差额上下调整行高，
        // 否则以图标较近的一侧边缘对齐
        val diff = (fontHeight - expectedHeight) / 2

        // For example, with ascent -20, descent 5, textSize 14 and rect -15..3, expected is 18, a
        // is 5, b is 2 and diff is 3. Since 3 is not below 2 and a is not below b, descent becomes
        // 3 and ascent becomes -15.
        if (diff < padding) {
            fm.ascent += diff
            fm.descent -= diff
        } else if (a < b) {
            fm.ascent = rect.top
            fm.descent = fm.ascent + expectedHeight
        } else {
            fm.descent = rect.bottom
            fm.ascent = fm.descent - expectedHeight
        }
    }
}
