package com.mobile.gamemodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.mobile.basemodule.utils.dpIntToPx

/**
 * 按键编辑把手的底：上窄下宽、带圆角的梯形，自上而下渐变填充
 */
class GradientRoundedTrapezoidView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        pathEffect = CornerPathEffect(dpIntToPx(6).toFloat())
    }
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width.toFloat()
        val h = height.toFloat()
        val inset = h / 2
        paint.shader = LinearGradient(0f, 0f, 0f, h, 0xCC2AC975.toInt(), 0xCC1B8A50.toInt(), Shader.TileMode.CLAMP)
        path.reset()
        path.moveTo(inset, 0f)
        path.lineTo(w - inset, 0f)
        path.lineTo(w, h)
        path.lineTo(0f, h)
        path.close()
        canvas.drawPath(path, paint)
    }
}
