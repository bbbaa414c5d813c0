/*
 * Draws a grid of thin, semi-transparent lines over this view's measured area, for testing layout.
 * Width, height and both spacings are lazy, so they are fixed from the measurement at the first
 * draw and do not follow later resizes.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.mobile.basemodule.utils.dpFloatToPxFloat
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.utils.getNavBarHeight
import com.mobile.basemodule.utils.getStatusBarHeight
import com.mobile.gamemodule.R

/**
 *  测试 用坐标系
 */
class CoordinateView @JvmOverloads constructor(context: Context,attrs: AttributeSet?=null, defStyleAttr:Int=0):View(context, attrs, defStyleAttr){

    private val paint = Paint().apply {
        color = gColor(R.color.transparent_black_70)
        strokeWidth=0.5f.dpFloatToPxFloat()
    }
    private val mWidth by lazy {
        measuredWidth
    }
    private val mHeight by lazy {
        measuredHeight
    }

    private val hSpace by lazy {
        // Horizontal lines are spaced a twentieth of the height. For example, 2000 px gives 100
        // px, which draws 21 lines from 0 to 2000.
        mHeight/20
    }
    private val wSpace by lazy {
        // The vertical-line step is hSpace scaled by nav bar height over status bar height, in
        // integer math. For example, 100*126/63 gives 200 px.
        hSpace*getNavBarHeight()/getStatusBarHeight()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in 0..mWidth step wSpace){
            canvas.drawLine(i.toFloat(),0f,i.toFloat(),mHeight.toFloat(),paint)
        }
        for (i in 0..mHeight step hSpace){
            canvas.drawLine(0f,i.toFloat(),mWidth.toFloat(),i.toFloat(),paint)
        }
    }
}
