/*
 * Draws a trapezoid, straight on the left and slanted on the right, filled with a horizontal
 * gradient from transparent to translucent white. It slides the shape across the view once. The
 * path and gradient are built in local coordinates (0,0)-(trapW,trapH), and onDraw only translates
 * the canvas by currentX, so the gradient moves with the shape. start() drives currentX linearly
 * from -trapW to the view width over 3 seconds. Until then, the shape sits at the left edge.
 */
package com.mobile.commonmodule.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.utils.dpFloatToPx
import com.mobile.commonmodule.R
import kotlin.math.tan

class VipActivityAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val path = Path()

    // 梯形的宽高
    private val trapW = 50f.dp
    private val trapH = 32f.dp

    // 想要的“与垂直方向的夹角”（度），越大越斜；1~89 安全范围
    var slantAngleDeg: Float = 30f
        set(value) {
            // Clamped so tan stays finite and positive; the path is rebuilt at once.
            field = value.coerceIn(1f, 89f)
            rebuildPath()
            invalidate()
        }

    // ===== 渐变颜色 =====
    private val startColor = ColorUtils.getColor(R.color.transparent)
    private val endColor = ColorUtils.getColor(R.color.transparent_white_20)

    private var gradient: LinearGradient? = null
    private var animator: ValueAnimator? = null
    private var currentX = 0f

    private val Float.dp: Float
        get() = dpFloatToPx(this).toFloat()

    private fun dxByAngleToVertical(h: Float, w: Float, angleToVerticalDeg: Float): Float {
        val theta = Math.toRadians(angleToVerticalDeg.toDouble())
        // For example, trapH 32dp at 30° gives dx ≈ 18.5dp, leaving a bottom edge about 31.5dp
        // wide. At 60°, dx ≈ 55.4dp is clamped to 50dp and the shape becomes a triangle.
        val dx = (h * tan(theta)).toFloat()             // 底边相对顶边的水平收进量
        return dx.coerceIn(0f, w)                       // 可选：最大不超过 w，避免交叉翻边
    }

    init {
        rebuildGradient()
        rebuildPath()
        // 预览
        if (isInEditMode) currentX = 0f
    }

    private fun rebuildGradient() {
        gradient = LinearGradient(
            0f,
            0f,
            trapW,
            0f,
            startColor,
            endColor,
            Shader.TileMode.CLAMP
        )
    }

    private fun rebuildPath() {
        val dx = dxByAngleToVertical(trapH, trapW, slantAngleDeg)
        path.reset()
        // 原点为控件左上，路径画在 (0,0)-(trapW,trapH)
        path.moveTo(0f, 0f)        // 左上
        path.lineTo(trapW, 0f)     // 右上
        path.lineTo(trapW - dx, trapH) // 右下（向左内收形成上宽下窄）
        path.lineTo(0f, trapH)     // 左下
        path.close()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.shader = gradient

        val tx = if (isInEditMode) 0f else currentX

        canvas.save()
        canvas.translate(tx, 0f)

        canvas.drawPath(path, paint)

        canvas.restore()
        paint.shader = null
    }

    fun start() {
        if (isInEditMode) return
        // Posted so that width is read after layout. A run in progress is left alone, and a
        // finished run is replaced by a fresh animator.
        post {
            if (animator?.isRunning == true) return@post
            val w = width.toFloat()
            animator?.cancel()
            // Starting at -trapW keeps the shape fully off the left edge at first, and ending at w
            // carries it fully past the right edge.
            animator = ValueAnimator.ofFloat(-trapW, w).apply {
                duration = 3000
                interpolator = LinearInterpolator()
                repeatCount = 0
                addUpdateListener {
                    currentX = it.animatedValue as Float
                    postInvalidateOnAnimation()
                }
                start()
            }
        }
    }



}
