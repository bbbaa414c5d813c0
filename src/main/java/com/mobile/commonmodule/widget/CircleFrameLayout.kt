/*
 * Clips its children's drawing to a circle centred in the view, with a radius of half the shorter
 * side.
 */
package com.mobile.commonmodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Region
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.min

class CircleFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val path = Path()
    private var doClip = true

    init {
        // Probes clipPath with DIFFERENCE on a throwaway Canvas; if it throws, clipping is turned
        // off and children draw unclipped.
        try {
            Canvas().clipPath(path, Region.Op.DIFFERENCE)
        } catch (e: Exception) {
            e.printStackTrace()
            doClip = false
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (!doClip) {
            super.dispatchDraw(canvas)
            return
        }
        if (canvas == null) {
            return
        }
        val width = measuredWidth
        val height = measuredHeight
        path.reset()
        // For example, a 200x100 view gives centre (100, 50) and radius 50.
        path.addCircle((width / 2).toFloat(), (height / 2).toFloat(), min(width / 2, height / 2).toFloat(), Path.Direction.CCW)
        // Saving and restoring limits the circular clip to the children's drawing.
        canvas.save()
        canvas.clipPath(path, Region.Op.INTERSECT)
        super.dispatchDraw(canvas)
        canvas.restore()
    }
}
