/*
 * A custom view that strokes one anti-aliased circle centred in its bounds. Colour and stroke
 * width start from defaults, XML attributes read in init can override them, and the setters can
 * change them later by updating the paint and requesting a redraw.
 */
package com.mobile.findmodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.utils.dpFloatToPxFloat
import com.mobile.findmodule.R
import kotlin.jvm.JvmOverloads
import kotlin.math.min

class HollowRingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    private var ringColor = ColorUtils.getColor(R.color.color_162229)
    private var ringStrokeWidth = dpFloatToPxFloat(1.5f)

    init {

        // Any attribute missing from the XML falls back to the field's current default.
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.HollowRingView, 0, 0
        ).apply {
            try {
                ringColor = getColor(R.styleable.HollowRingView_ringColor, ringColor)
                ringStrokeWidth = getDimension(R.styleable.HollowRingView_ringStrokeWidth, ringStrokeWidth)
            } finally {
                recycle()
            }
        }

        paint.color = ringColor
        paint.strokeWidth = ringStrokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Subtracting half the stroke keeps the stroke inside the view. For example, a 100x60 px
        // view with a 3 px stroke gives a radius of 30 - 1.5 = 28.5.
        val radius = (min(width, height) / 2f) - (ringStrokeWidth / 2f) // Adjust for stroke width
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }

    fun setRingColor(ringColor: Int) {
        this.ringColor = ringColor
        paint.color = ringColor
        invalidate()
    }

    fun setRingStrokeWidth(width: Float) {
        ringStrokeWidth = width
        paint.strokeWidth = ringStrokeWidth
        invalidate()
    }
}
