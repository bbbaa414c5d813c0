package com.mobile.gamemodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * 键位编辑面板拖动把手的底：上窄下宽、圆角的梯形，自上而下渐变填充
 */
class GradientRoundedTrapezoidView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        pathEffect = CornerPathEffect(8 * resources.displayMetrics.density)
    }
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        if (w <= 0f || h <= 0f) return
        val inset = h / 2
        path.reset()
        path.moveTo(inset, 0f)
        path.lineTo(w - inset, 0f)
        path.lineTo(w, h)
        path.lineTo(0f, h)
        path.close()
        paint.shader = LinearGradient(0f, 0f, 0f, h, Color.parseColor("#CC2B2F3A"), Color.parseColor("#CC12141A"), Shader.TileMode.CLAMP)
        canvas.drawPath(path, paint)
    }
}
