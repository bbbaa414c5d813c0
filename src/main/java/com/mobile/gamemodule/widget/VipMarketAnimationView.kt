/*
 * Slides a single bitmap across the view from left to right as a moving overlay. start() builds a
 * linear animator from just off the left edge to the right edge. Each update stores the x offset
 * and invalidates, so onDraw paints the bitmap at that offset with its top at y 0.
 */
package com.mobile.gamemodule.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.mobile.gamemodule.R

class VipMarketAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {
    private var animator: ValueAnimator? = null
    private var currentPosition = 0f
    private var paint = Paint()
    private var bitmap: Bitmap? = null

    private fun initBimap() {
        bitmap = BitmapFactory.decodeResource(resources, R.mipmap.commmon_ic_vip_marketanimation)
        paint.style = Paint.Style.STROKE
    }

    init {
        initBimap()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        bitmap?.let {
            canvas?.drawBitmap(it, currentPosition, 0f, paint)
        }
    }

    fun start() {
        if (bitmap != null) {
            // Any running animation is cancelled first, so repeated start calls do not stack
            // animators.
            animator?.cancel()
            // Starting at minus the bitmap width keeps it fully hidden at first; width is read
            // now, so a call before layout (width 0) ends the slide at x 0.
            animator = ValueAnimator.ofFloat(-bitmap!!.width.toFloat(), width.toFloat())
            animator?.duration = 1700
            // One repeat in RESTART mode plays the slide twice, 3400 ms in total.
            animator?.repeatCount = 1
            animator?.interpolator = LinearInterpolator()
            animator?.repeatMode = ValueAnimator.RESTART
            animator?.addUpdateListener {
                currentPosition = it.animatedValue as Float
                invalidate()
            }
            animator?.start()
        }
    }

}
