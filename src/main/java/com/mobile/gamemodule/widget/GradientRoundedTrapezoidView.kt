/*
 * A rounded trapezoid view whose fill paint is given a top-to-bottom gradient.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import com.mobile.minemodule.widget.RoundedTrapezoidView

/**
 * 键位编辑面板拖动把手的底：上窄下宽、圆角的梯形，自上而下渐变填充
 */
class GradientRoundedTrapezoidView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundedTrapezoidView(context, attrs, defStyleAttr) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The shader is rebuilt on each size change because its end point is the view's height;
        // CLAMP keeps the end colours past that range.
        paint.shader = LinearGradient(0f, 0f, 0f, h.toFloat(), Color.parseColor("#CC2B2F3A"), Color.parseColor("#CC12141A"), Shader.TileMode.CLAMP)
    }
}
