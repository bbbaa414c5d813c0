package com.mobile.commonmodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.mobile.basemodule.utils.dpFloatToPxFloat

/**
 * A ring that fills clockwise from the top as progress (0..max) grows: the played history's
 * download progress.
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val ringWidth = dpFloatToPxFloat(2f)
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        color = Color.parseColor("#33FFFFFF")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FF4A52")
    }
    private val oval = RectF()

    var max = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress = 0
        set(value) {
            field = value.coerceIn(0, max)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = ringWidth / 2
        oval.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        if (max > 0) canvas.drawArc(oval, -90f, 360f * progress / max, false, progressPaint)
    }
}
