/*
 * Shows a marker image under each finger of a touch gesture passed in through onTouch, since this
 * view does not override touch handling itself. onTouch copies pointer positions into reusable
 * PointF objects, lists them in mPoints and invalidates. onDraw then draws the drawable centred on
 * each listed point.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.gamemodule.R

class TouchPointView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {
    private val mPoints = arrayListOf<PointF>()
    /**
     * Pool of PointF objects reused across events so each move does not allocate; mPoints holds
     * references into it.
     */
    private val mPointCache = arrayListOf<PointF>()
    private val mPointDrawable = context.getDrawable(R.mipmap.game_ic_touch_point)
    private val mPointSize = dpIntToPx(25)

    private fun initCache(count: Int) {
        // Grows the pool to at least count entries; it never shrinks.
        if (mPointCache.size < count) {
            for (i in 0..(count - mPointCache.size)) {
                mPointCache.add(PointF())
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let { canvas ->
            mPoints.forEach {
                // Without the drawable nothing is drawn, though the loop still runs over every
                // point.
                mPointDrawable ?: return@forEach
                mPointDrawable.setBounds(
                    (it.x - (mPointSize / 2)).toInt(),
                    (it.y - (mPointSize / 2)).toInt(),
                    (it.x + (mPointSize / 2)).toInt(),
                    (it.y + (mPointSize / 2)).toInt()
                )

                mPointDrawable.draw(canvas)
            }
        }
    }

    /**
     * When the view is not shown, the call does nothing and the previous points stay as they were.
     */
    fun onTouch(ev: MotionEvent) = if (!isShown) {
    } else {
        mPoints.clear()
        when (ev.action) {

            // Lift and cancel leave the list empty, so the next draw clears all markers;
            // pointer-down and pointer-up actions carry a pointer index in their action value and
            // fall to the else branch, drawing every pointer still reported.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
            }
            else -> {
                val count = ev.pointerCount
                initCache(count)
                for (i in 0 until count) {
                    (mPointCache[i]).apply {
                        this.x = ev.getX(i)
                        this.y = ev.getY(i)
                    }.let {
                        mPoints.add(it)
                    }
                }
            }
        }
        invalidate()
    }

}
