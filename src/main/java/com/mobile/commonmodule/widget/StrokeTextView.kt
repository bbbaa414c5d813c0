package com.mobile.commonmodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.mobile.basemodule.utils.dpFloatToPxFloat

/**
 * A text view whose glyphs get a dark outline under their fill, so a label stays readable over a
 * picture (the game pad switch's label).
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var strokeColor = Color.BLACK
    var strokeWidth = dpFloatToPxFloat(1f)
    private var drawingStroke = false

    override fun onDraw(canvas: Canvas) {
        val fillColors = textColors
        drawingStroke = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        setTextColor(strokeColor)
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        setTextColor(fillColors)
        drawingStroke = false
        super.onDraw(canvas)
    }

    // Changing the color to draw the outline must not lay the text out again.
    override fun requestLayout() {
        if (!drawingStroke) super.requestLayout()
    }

    override fun invalidate() {
        if (!drawingStroke) super.invalidate()
    }
}
