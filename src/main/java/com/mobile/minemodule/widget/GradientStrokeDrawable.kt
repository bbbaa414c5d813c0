/*
 * Draws a rounded-rectangle outline whose stroke is painted with a diagonal linear gradient. The
 * outline rectangle and the gradient shader are both rebuilt in onBoundsChange from the current
 * bounds, stroke width and colors. The stroke-width and color setters therefore call it again
 * before invalidating. draw renders only once a bounds change has produced a rectangle.
 */
package com.mobile.minemodule.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

class GradientStrokeDrawable(strokeWidth: Float, cornerRadius: Float, gradientColors: IntArray) : Drawable() {
    private var strokeWidth: Float = strokeWidth
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var cornerRadius: Float = cornerRadius
    private var gradientColors: IntArray = gradientColors
    /**
     * Stays null until the first bounds change, so drawing before that paints nothing.
     */
    private var rect: RectF? = null

    init {
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = strokeWidth
    }

    fun setGradientColors(colors:IntArray){
        this.gradientColors = colors
        onBoundsChange(bounds)
        invalidateSelf()
    }

    fun setCornerRadius(radius: Float){
        this.cornerRadius = radius
        invalidateSelf()
    }

    fun setStrokeWidth(newWidth: Float) {
        strokeWidth = newWidth
        strokePaint.strokeWidth = strokeWidth
        onBoundsChange(bounds)
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        rect?.let {
            canvas.drawRoundRect(it, cornerRadius, cornerRadius, strokePaint)
        }
    }

    override fun setAlpha(alpha: Int) {
        strokePaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        strokePaint.setColorFilter(colorFilter)
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // The rectangle is inset by half the stroke so the stroke, centred on the path, stays
        // inside the bounds: bounds 0,0,100,40 with stroke 4 give 2,2,98,38.
        rect = RectF(
            bounds.left + strokeWidth / 2,
            bounds.top + strokeWidth / 2,
            bounds.right - strokeWidth / 2,
            bounds.bottom - strokeWidth / 2
        )

        // 更新渐变色
        val linearGradient = LinearGradient(
            bounds.left.toFloat(), bounds.top.toFloat(),
            bounds.right.toFloat(), bounds.bottom.toFloat(),
            gradientColors, null, Shader.TileMode.CLAMP
        )
        // The gradient runs from the top-left to the bottom-right corner, with colors evenly
        // spaced because positions are null; LinearGradient needs at least two colors.
        strokePaint.shader = linearGradient
    }
}
