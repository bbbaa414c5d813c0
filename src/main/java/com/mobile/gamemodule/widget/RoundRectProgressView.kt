/*
 * Draws a rounded rectangle with a coloured 2dp border and covers the part not yet reached with a
 * white pie wedge clipped to the same rounded shape, so the border shows clockwise from the top as
 * progress grows. setProgress and setColor only store values and invalidate; onDraw rebuilds the
 * path and wedge from the measured size on each pass.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat

class RoundRectProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private var mProgress = 50f
    private var mMaxProgress = 100f

    private val mDrawable = GradientDrawable().apply {
        cornerRadius = dpIntToPxFloat(10)
        setStroke(dpIntToPx(2), Color.parseColor("#00DF69"))
    }

    private val mPath = Path()

    private val mPaint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let { canvas ->
            mPath.reset()
            val w = measuredWidth
            val h = measuredHeight
            // Share of the full turn already done, in degrees: progress 25 of 100 gives 90.
            val marginCycle = mProgress / mMaxProgress * 360
            mPath.addRoundRect(0f, 0f, w.toFloat(), h.toFloat(), dpIntToPxFloat(10), dpIntToPxFloat(10), Path.Direction.CCW)
            mDrawable.setBounds(0, 0, w, h)
            mDrawable.draw(canvas)
            // At or above the maximum no wedge is drawn and the whole border shows.
            if (mProgress < mMaxProgress) {
                canvas.save()
                canvas.clipPath(mPath)
                // The oval reaches half a width and height past every edge so the clipped wedge
                // covers the corners; for progress 25 it starts at 0° (3 o'clock) and sweeps 270°
                // clockwise back to the top, leaving the top-right quarter uncovered.
                canvas.drawArc(
                    0 - w / 2f,
                    0 - h / 2f,
                    w * 1.5f,
                    h * 1.5f, -90f + marginCycle,
                    360 - marginCycle,
                    true, mPaint
                )
                canvas.restore()
            }
        }
    }

    fun setColor(color: Int) {
        mDrawable.setStroke(dpIntToPx(2), color)
        invalidate()
    }

    /**
     * maxProgress defaults to 100.
     */
    fun setProgress(progress: Int, maxProgress: Int = 100) {
        this.mProgress = progress.toFloat()
        this.mMaxProgress = maxProgress.toFloat()
        invalidate()
    }
}
