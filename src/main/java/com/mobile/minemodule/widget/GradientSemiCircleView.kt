/*
 * Draws a half disc, or its outline, that bulges in from the left or right edge of the view over a
 * white full-view background, using a linear, radial or sweep gradient. onSizeChanged rebuilds the
 * arc path and then the shader from the new bounds. Each setter then refreshes only what it
 * affects (path, shader or paint style) and invalidates. onDraw reuses whatever path and shader
 * were last built.
 */
package com.mobile.minemodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.IntDef
import androidx.annotation.Px
import com.mobile.basemodule.utils.dpIntToPxFloat
import kotlin.math.min

/**
 * 渐变半圆
 */
class GradientSemiCircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 绘制类型常量
    companion object {
        const val FILLED = 0
        const val STROKED = 1
        const val DASHED = 2

        // 渐变方向常量
        const val LEFT_TO_RIGHT = 2
        /**
         * These values are read only by getLinearGradientPoints; any value outside the four draws
         * top to bottom.
         */
        const val RIGHT_TO_LEFT = 3
        const val TOP_TO_BOTTOM = 0
        const val BOTTOM_TO_TOP = 1

        // 渐变类型
        const val LINEAR = 0
        /**
         * Selects which Shader updateGradientShader builds; an unmatched value builds nothing and
         * keeps the previous shader.
         */
        const val RADIAL = 1
        const val SWEEP = 2
    }

    /**
     * SOURCE retention means these IntDefs only let lint check callers; nothing is validated at
     * runtime.
     */
    @IntDef(FILLED, STROKED, DASHED)
    @Retention(AnnotationRetention.SOURCE)
    annotation class CircleType

    @IntDef(LINEAR, RADIAL, SWEEP)
    @Retention(AnnotationRetention.SOURCE)
    annotation class GradientType

    @IntDef(LEFT_TO_RIGHT, RIGHT_TO_LEFT, TOP_TO_BOTTOM, BOTTOM_TO_TOP)
    @Retention(AnnotationRetention.SOURCE)
    annotation class GradientOrientation

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    /**
     * true centers the circle on the left edge so the curve bulges right; it also decides which
     * color starts every gradient.
     */
    private var isLeft = true
    private var startColor = Color.parseColor("#EEEFF1") // 默认渐变起始色
    private var endColor = Color.parseColor("#EEEFF1")   // 默认渐变结束色
    /**
     * Copied into paint on every onDraw; while null the arc is drawn with the paint's plain color.
     */
    private var shader: Shader? = null
    private var gradientOrientation = LEFT_TO_RIGHT // 默认渐变方向
    private var circleType = FILLED // 默认绘制类型为填充

    // 渐变类型相关变量
    private var gradientType: Int = LINEAR
    /**
     * Fractions of the view size: on a 200x100 view, center (0.5, 0.5) lands at (100, 50), and
     * radius 0.5 is applied to the shorter side, giving 50.
     */
    private var gradientCenterX = 0.5f
    private var gradientCenterY = 0.5f
    private var gradientRadius = 0.5f // 相对于view宽高的比例

    // 外部区域相关变量
    private var outerAreaColor: Int = Color.WHITE // 默认白色
    private val outerPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Pixels, 1dp by default; used only by the STROKED and DASHED modes.
     */
    private var strokeWidth = dpIntToPxFloat(1)

    init {
        setupPaint()
    }

    /**
     * The background is drawn first so the arc lands on top, and the shader is reassigned here so
     * one swapped in by a setter shows on the next frame.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制外部区域
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), outerPaint)

        // 设置渐变
        paint.shader = shader

        // 绘制半圆
        canvas.drawPath(path, paint)
    }

    /**
     * Arc and gradient are both sized in pixels from the bounds, so each size change rebuilds
     * them.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updatePath()
        updateGradientShader(w, h)
    }

    private fun setupPaint() {
        paint.isAntiAlias = true
        // Cleared first so leaving DASHED for STROKED or FILLED draws a solid line again.
        paint.pathEffect = null
        when (circleType) {
            STROKED -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = strokeWidth // 设置描边宽度
            }

            DASHED -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = strokeWidth // 设置描边宽度
                // Dashes are 20px long with 10px gaps.
                paint.pathEffect = DashPathEffect(
                    floatArrayOf(20f, 10f), 0f
                ) // 设置虚线效果
            }

            else -> { // FILLED 或其他情况
                paint.style = Paint.Style.FILL
            }
        }

        // 设置外部区域的画笔
        outerPaint.color = outerAreaColor
        outerPaint.style = Paint.Style.FILL
        outerPaint.isAntiAlias = true
    }

    // 获取线性渐变的坐标点 (使用解构语法)
    private fun getLinearGradientPoints(
        width: Int, height: Int
    ): Quadruple<Float, Float, Float, Float> {
        // Returns (x0, y0, x1, y1) spanning the full width or height; for example, RIGHT_TO_LEFT
        // on a 200x100 view gives (200, 0) to (0, 0).
        return when (gradientOrientation) {
            TOP_TO_BOTTOM -> Quadruple(
                0f, 0f, 0f, height.toFloat()
            )

            BOTTOM_TO_TOP -> Quadruple(
                0f, height.toFloat(), 0f, 0f
            )

            LEFT_TO_RIGHT -> Quadruple(
                0f, 0f, width.toFloat(), 0f
            )

            RIGHT_TO_LEFT -> Quadruple(
                width.toFloat(), 0f, 0f, 0f
            )

            else -> Quadruple(0f, 0f, 0f, height.toFloat())
        }
    }

    // 简单的四元组数据类
    private data class Quadruple<A, B, C, D>(
        val first: A, val second: B, val third: C, val fourth: D
    )

    /**
     * isLeft swaps which color leads, so a right-side arc mirrors a left-side one.
     */
    private fun updateGradientShader(width: Int, height: Int) {
        when (gradientType) {
            LINEAR -> {
                val (x0, y0, x1, y1) = getLinearGradientPoints(width, height)
                shader = LinearGradient(
                    x0,
                    y0,
                    x1,
                    y1,
                    if (isLeft) startColor else endColor,
                    if (isLeft) endColor else startColor,
                    Shader.TileMode.CLAMP
                )
            }

            RADIAL -> {
                // RadialGradient rejects a radius of zero or less, so without a size the old
                // shader is kept.
                if (width <= 0 || height <= 0) return
                val centerX = width * gradientCenterX
                val centerY = height * gradientCenterY
                val radius = min(width, height) * gradientRadius
                shader = RadialGradient(
                    centerX,
                    centerY,
                    radius,
                    if (isLeft) startColor else endColor,
                    if (isLeft) endColor else startColor,
                    Shader.TileMode.CLAMP
                )
            }

            SWEEP -> {
                val centerX = width * gradientCenterX
                val centerY = height * gradientCenterY
                shader = SweepGradient(
                    centerX,
                    centerY,
                    if (isLeft) startColor else endColor,
                    if (isLeft) endColor else startColor
                )
            }
        }
    }

    /**
     * Uses a circle whose diameter is the view height, centered on the chosen edge. For isLeft the
     * arc starts at the top (-90) and sweeps 180 degrees clockwise through the right; otherwise it
     * starts at the bottom (90) and sweeps through the left. With height 100 and isLeft the rect
     * is (-50, 0, 50, 100) and the arc reaches x = 50.
     */
    private fun updatePath() {
        path.reset()
        val radius = height / 2f
        val centerX = if (isLeft) 0f else width.toFloat()

        val rect = RectF(
            centerX - radius, 0f, centerX + radius, height.toFloat()
        )

        // FILL closes the open arc along the edge chord; STROKE draws only the curve.
        path.arcTo(rect, if (isLeft) -90f else 90f, 180f, isLeft)
    }

    // Setter methods
    fun setSemiCircleSide(isLeft: Boolean) {
        // Changing side moves the arc and reverses the color order, so both path and shader are
        // rebuilt.
        this.isLeft = isLeft
        updatePath()
        updateGradientShader(width, height)
        invalidate()
    }

    fun setCircleType(@CircleType type: Int) {
        this.circleType = type
        setupPaint()
        invalidate()
    }

    /**
     * Before the first layout, width and height are 0 here; onSizeChanged rebuilds the shader once
     * a size is known.
     */
    fun setGradientColors(@ColorInt startColor: Int, @ColorInt endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        updateGradientShader(width, height)
        invalidate()
    }

    fun setGradientOrientation(@GradientOrientation orientation: Int) {
        this.gradientOrientation = orientation
        updateGradientShader(width, height)
        invalidate()
    }

    fun setGradientType(@GradientType type: Int) {
        this.gradientType = type
        updateGradientShader(width, height)
        invalidate()
    }

    fun setRadialGradientCenter(centerX: Float, centerY: Float) {
        this.gradientCenterX = centerX
        this.gradientCenterY = centerY
        updateGradientShader(width, height)
        invalidate()
    }

    fun setRadialGradientRadius(radius: Float) {
        this.gradientRadius = radius
        updateGradientShader(width, height)
        invalidate()
    }

    fun setStrokeWidth(@Px width: Float) {
        this.strokeWidth = width
        setupPaint()
        invalidate()
    }
}
