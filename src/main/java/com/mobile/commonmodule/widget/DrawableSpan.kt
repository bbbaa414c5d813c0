/*
 * Replaces a run of text with a drawable: getSize reserves the drawable's width and draw moves the
 * canvas so the drawable's middle sits on the middle of the text's ascent-to-descent band.
 */
package com.mobile.commonmodule.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

/**
 * Stands in for one character with a drawable, at the drawable's bounds, centred on the line's
 * text.
 */
class DrawableSpan(private val drawable: Drawable) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // The width runs from 0 to the bounds' right edge, so bounds must be set before layout; fm
        // is left untouched, so the line keeps the text's height.
        return drawable.bounds.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int,
        bottom: Int, paint: Paint
    ) {
        val fm = paint.fontMetricsInt
        // E.g. baseline 100, ascent -30, descent 10, bounds bottom 40: 100 - 10 - 20 = 70, so the
        // drawable spans 70 to 110, centred at 90.
        val transY = y + (fm.descent + fm.ascent) / 2 - drawable.bounds.bottom / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
