/*
 * Draws a horizontal progress bar, then draws the text property on top of it, centred both ways in
 * white at 14 dp; setting the text redraws the bar.
 */
package com.mobile.basemodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ProgressBar
import com.mobile.basemodule.utils.dpFloatToPxFloat

/**
 * A horizontal progress bar with a line of text (such as the download percentage) drawn over its
 * centre.
 */
class MixTextProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = dpFloatToPxFloat(14f)
    }

    var text: String? = null
        set(value) {
            field = value
            // The text is only drawn in onDraw, so a change needs a redraw.
            invalidate()
        }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no text, only the bar is drawn.
        val line = text ?: return
        // Ascent is negative and descent positive, so subtracting half their sum centres the
        // glyphs: height 40, ascent -14, descent 4 gives a baseline of 20 + 5 = 25.
        val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(line, width / 2f, baseline, textPaint)
    }
}
