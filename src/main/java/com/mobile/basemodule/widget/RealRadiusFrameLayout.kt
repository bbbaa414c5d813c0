/*
 * Clips child drawing to a rounded rectangle sized to the view. onLayout rebuilds the shared path
 * from the corner values, and dispatchDraw clips to that path only when the construction-time
 * probe succeeded; otherwise children draw unclipped.
 */
package com.mobile.basemodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Region
import android.util.AttributeSet
import android.widget.FrameLayout

class RealRadiusFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var radius = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Per-corner override; a null corner falls back to radius when the path is next rebuilt.
     */
    var radiusLT: Float? = null
    var radiusRT: Float? = null
    var radiusRB: Float? = null
    var radiusLB: Float? = null

    private val path = Path()

    private var doClip = true

    /**
     * Probes path clipping once with DIFFERENCE; any exception turns clipping off for this
     * instance.
     */
    init {
        try {
            Canvas().clipPath(path, Region.Op.DIFFERENCE) //不支持时会抛出异常，此时不做裁剪
        } catch (e: Exception) {
            e.printStackTrace()
            doClip = false
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (doClip) {
            canvas?.run {
                save()
                clipPath(path, Region.Op.INTERSECT)
                super.dispatchDraw(this)
                restore() //restore，否则所有的子view都被clip了
            }
        } else {
            super.dispatchDraw(canvas)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        path.reset()
        // Uses local coordinates from 0,0; each corner takes an x,y pair in the order top-left,
        // top-right, bottom-right, bottom-left, so radius 8 with radiusLT 20 gives
        // 20,20,8,8,8,8,8,8.
        path.addRoundRect(0f, 0f, (right - left).toFloat(), (bottom - top).toFloat(), floatArrayOf(radiusLT
                ?: radius, radiusLT ?: radius, radiusRT ?: radius, radiusRT
                ?: radius, radiusRB ?: radius, radiusRB ?: radius, radiusLB ?: radius, radiusLB
                ?: radius), Path.Direction.CCW) //逆时针方向画
    }
}
