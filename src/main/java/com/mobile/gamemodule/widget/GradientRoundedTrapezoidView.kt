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
 * The pad editor's handle background (edit_handle_bg, which opens and closes the editor): a
 * trapezoid, wider at the bottom, with rounded corners and a vertical gradient.
 */
class GradientRoundedTrapezoidView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { pathEffect = CornerPathEffect(6 * density) }
    private val path = Path()

    init {
        minimumWidth = (72 * density).toInt()
        minimumHeight = (20 * density).toInt()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val inset = h * 0.6f
        path.reset()
        path.moveTo(inset, 0f)
        path.lineTo(w - inset, 0f)
        path.lineTo(w.toFloat(), h.toFloat())
        path.lineTo(0f, h.toFloat())
        path.close()
        paint.shader = LinearGradient(0f, 0f, 0f, h.toFloat(), Color.parseColor("#5A5F6B"), Color.parseColor("#2B2E35"), Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }
}
