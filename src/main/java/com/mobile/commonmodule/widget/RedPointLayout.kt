package com.mobile.commonmodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A layout that draws a red dot over the top-right corner of its content while it has news.
 */
open class RedPointLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#ff4a52") }
    private val radius = 4 * resources.displayMetrics.density
    private var showPoint = false
    private var offsetX = 0f
    private var offsetY = 0f
    private val blinkOff = Runnable { setShowPoint(false) }

    init {
        setWillNotDraw(false)
    }

    fun setShowPoint(show: Boolean) {
        showPoint = show
        invalidate()
    }

    fun isShowing(): Boolean = showPoint

    /**
     * Moves the dot left from the right edge by the given pixels.
     */
    fun setOffsetX(offset: Float) {
        offsetX = offset
        invalidate()
    }

    /**
     * Moves the dot down from the top edge by the given pixels.
     */
    fun setOffsetY(offset: Float) {
        offsetY = offset
        invalidate()
    }

    /**
     * Shows the dot for the given milliseconds.
     */
    fun blink(duration: Long) {
        removeCallbacks(blinkOff)
        setShowPoint(true)
        postDelayed(blinkOff, duration)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (showPoint) {
            canvas.drawCircle(width - radius - offsetX, radius + offsetY, radius, paint)
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(blinkOff)
        super.onDetachedFromWindow()
    }
}
