/*
 * A FrameLayout that can show only its top visibleHeight pixels and that keeps an enclosing
 * ViewPager from taking its touch events. A visibleHeight between 0 and the measured height
 * shrinks the measured height to it, and dispatchDraw clips children to it. The default of -1, or
 * a larger value, leaves measuring and drawing unchanged.
 */
package com.mobile.findmodule.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import kotlin.jvm.JvmOverloads

class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * A negative value means no limit. The setter re-measures and redraws so the new height takes
     * effect at once.
     */
    var visibleHeight: Int = -1
        set(value) {
            field = value
            // 触发重新布局
            requestLayout()
            // 触发绘制
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 获取实际测量的高度
        val measuredHeight = measuredHeight
        // 确保可视高度不超过实际测量高度
        if (visibleHeight >= 0 && visibleHeight <= measuredHeight) {
            // 根据可视高度重新设置测量的尺寸
            setMeasuredDimension(measuredWidth, visibleHeight)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // 查找父容器，向上遍历所有的父容器，直到找到 ViewPager。
        var parent = parent
        // The walk stops at the nearest ViewPager ancestor, or at null if there is none, in which
        // case the call below does nothing.
        while (parent != null && parent !is ViewPager) {
            parent = parent.parent
        }

        // 请求 ViewPager 不要拦截触摸事件。
        parent?.requestDisallowInterceptTouchEvent(true)
        // The request is made on every event, including down, so swipes inside this view reach the
        // children instead of the pager.
        return super.dispatchTouchEvent(ev)
    }

    override fun dispatchDraw(canvas: Canvas) {
        val height: Int = getHeight()
        // 如果 visibleHeight 小于 0 或者大于实际高度，则按正常方式绘制。否则，裁剪可绘制区域，隐藏超出 visibleHeight 的部分。
        if (visibleHeight < 0 || visibleHeight >= height + 1) {
            // 完全展示
            super.dispatchDraw(canvas)
        } else {
            // save and restore keep the clip from affecting later drawing on the same canvas.
            canvas.save()
            // Children are clipped to the rows from 0 up to visibleHeight.
            canvas.clipRect(0, 0, getWidth(), visibleHeight)
            super.dispatchDraw(canvas)
            canvas.restore()
        }
    }
}
