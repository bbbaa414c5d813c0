/*
 * Draws a text view as usual, then paints a one-pixel line across its full width at the bottom
 * edge.
 */
package com.mobile.basemodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text row with a thin divider line along its bottom.
 */
open class DividerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * One paint is built per view and reused on each draw.
     */
    private val dividerPaint = Paint().apply { color = 0x1F000000 }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The rectangle runs from height - 1 to height, so the line sits inside the view's own
        // bounds.
        canvas.drawRect(0f, height - 1f, width.toFloat(), height.toFloat(), dividerPaint)
    }
}
