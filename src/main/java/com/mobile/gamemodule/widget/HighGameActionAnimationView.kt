/*
 * Shows a mipmap image that slides once across the view from left to right when start() is called.
 * start() decodes the bitmap, cancels any earlier animator and builds a linear ValueAnimator. Each
 * animator update stores the new x offset in currentPosition and calls invalidate(). onDraw then
 * draws the bitmap at that offset, with its top edge at 0. Nothing is drawn until start() has run
 * at least once.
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

class HighGameActionAnimationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var bitmap: Bitmap? = null
    private var paint = Paint()
    private var animator: ValueAnimator? = null
    /**
     * The x offset of the bitmap's left edge. Only the update listener writes it and only onDraw
     * reads it, and it starts at 0.
     */
    private var currentPosition = 0f

    init {
        initBimap()
    }

    private fun initBimap() {
        paint.style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        bitmap?.let {
            canvas?.drawBitmap(it, currentPosition, 0f, paint)
        }
    }

    fun start() {

        // The image is decoded again on every call, replacing the previous bitmap reference.
        bitmap = BitmapFactory.decodeResource(resources, R.mipmap.game_ic_game_detail_action_animation)

        bitmap?.apply {
            // Cancelling first stops an older animation from writing currentPosition at the same
            // time as the new one.
            animator?.cancel()

            // Slide the bitmap from fully off the left edge to the right edge of the view
            animator = ValueAnimator.ofFloat(-width.toFloat(), this@HighGameActionAnimationView.width.toFloat())
            animator?.apply {
                duration = 1700
                // With repeatCount 0 the slide runs exactly once, so the RESTART mode set below
                // has no visible effect.
                repeatCount = 0
                interpolator = LinearInterpolator()
                repeatMode = ValueAnimator.RESTART
                addUpdateListener {
                    // Example: a bitmap 200 px wide in a view 1000 px wide gives values running
                    // from -200 to 1000 over 1700 ms. The range uses the view width at the moment
                    // start() runs, so before layout the range ends at 0.
                    currentPosition = it.animatedValue as Float
                    invalidate()
                }
            }

            animator?.start()
        }
    }
}
