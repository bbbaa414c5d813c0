/*
 * Draws a half circle whose diameter spans the view's full height, centred on the left or right
 * edge, as a filled, outlined or dashed shape. Attributes are read once in init and turned into
 * paint settings. The path is rebuilt from the current size in onSizeChanged and when the side
 * changes. onDraw only fills or strokes that cached path.
 */
package com.mobile.minemodule.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.minemodule.R

class VerticalHalfCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Values of the circleType attribute; any other value leaves the paint with its default fill
     * style.
     */
    companion object {
        const val FILLED = 0
        const val STROKED = 1
        const val DASHED = 2
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private var isLeft: Boolean = true
    private var circleColor: Int = Color.WHITE

    private var strokeWidth: Float = 1.dpIntToPxFloat()
    private var circleType: Int = FILLED

    init {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.VerticalHalfCircleView,
            0, 0
        )
        try {
            circleColor = typedArray.getColor(R.styleable.VerticalHalfCircleView_circleColor, Color.WHITE)
            strokeWidth = typedArray.getDimension(R.styleable.VerticalHalfCircleView_strokeWidth, 1.dpIntToPxFloat())
            isLeft = typedArray.getBoolean(R.styleable.VerticalHalfCircleView_isLeft, true)
            circleType = typedArray.getInt(R.styleable.VerticalHalfCircleView_circleType, FILLED)
        } finally {
            typedArray.recycle()
        }
        setupPaint()
    }

    private fun setupPaint() {
        paint.color = circleColor
        paint.isAntiAlias = true

        when (circleType) {
            FILLED -> paint.style = Paint.Style.FILL
            STROKED -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = strokeWidth
            }
            DASHED -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = strokeWidth
                // Dash lengths are raw pixels, 20 on and 10 off, not scaled by density.
                paint.pathEffect = DashPathEffect(floatArrayOf(20f, 10f), 0f) // 线段长度和间距
            }
        }
    }

    private fun updatePath() {
        path.reset()
        // Radius is half the height, so a 40px-tall view gets a 20px radius and the arc reaches
        // 20px in from the chosen edge.
        val radius = height / 2f
        val startX = if (isLeft) 0f else width.toFloat()
        val startY = 0f
        val rect = RectF(startX - radius, startY, startX + radius, startY + height)

        if (isLeft) {
            // Starting at the top and sweeping 180° clockwise traces the right half of a circle
            // centred on x = 0, the half that lies inside the view.
            path.arcTo(rect, -90f, 180f, true)  // 左侧半圆
        } else {
            // Starting at the bottom, the sweep traces the left half of a circle centred on the
            // right edge.
            path.arcTo(rect, 90f, 180f, false)  // 右侧半圆
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updatePath()
    }

    // 动态设置颜色
    fun setCircleColor(@ColorInt color: Int) {
        circleColor = color
        paint.color = circleColor
        invalidate()
    }

    // 动态设置半圆方向
    fun setHalfCircleSide(isLeft: Boolean) {
        // Before the first layout the height is 0, so the path stays empty until onSizeChanged
        // rebuilds it.
        this.isLeft = isLeft
        updatePath()
        invalidate()
    }

}
