/*
 * Fills a closed shape with a solid color and strokes its outline in the same color. The path is
 * rebuilt on every draw from the view's size and three ratios. It runs along the top edge and down
 * the right edge. It then curves from the bottom-right corner back toward the top-left, through a
 * control point above the top edge. Each setter stores its ratio and invalidates.
 */
package com.mobile.minemodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.mobile.minemodule.R

/**
 * 红色填充的自定义 View，左侧边缘为二次贝塞尔曲线
 */
class CustomView(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {
    private val redPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorUtils.getColor(R.color.color_ff4a52)
        style = Paint.Style.FILL
    }
    private val borderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorUtils.getColor(R.color.color_ff4a52)
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }
    private var curveHeight = 0.01f
    private var curveControlX = 0.7f  // 控制点X位置
    private var curveEndY = 0.001f     // 终点Y位置
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = width.toFloat()
        val h = height.toFloat()
        val curveH = h * curveHeight

        // 计算控制点和终点
        val controlX = w * curveControlX
        // With w = 200, h = 100 and the defaults, the control point is (140, -1) and the curve
        // ends at (0, 0.1).
        val endY = h * curveEndY

        path.reset()
        path.moveTo(0f, 0f)          // 左上角
        path.lineTo(w, 0f)           // 右上角
        path.lineTo(w, h)            // 右下角
        // 二次贝塞尔曲线绘制左侧弧度
        // 控制点(controlX, -curveH) 终点(0, endY)
        path.quadTo(controlX, -curveH, 0f, endY)
        path.close()

        canvas.drawPath(path, redPaint)
        canvas.drawPath(path, borderPaint)
    }

    // 设置控制点X位置（左侧突出程度）
    fun setCurveControlX(ratio: Float) {
        curveControlX = ratio
        invalidate()
    }

    // 设置终点Y位置（左侧垂直位置）
    fun setCurveEndY(ratio: Float) {
        curveEndY = ratio
        invalidate()
    }

    fun setCurveHeight(height: Float) {
        curveHeight = height
        invalidate()
    }
}
