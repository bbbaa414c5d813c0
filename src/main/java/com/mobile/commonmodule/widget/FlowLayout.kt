/*
 * Arranges children left to right and wraps to a new row when the next child would pass the
 * content width, with horizontalSpacing between children and verticalSpacing between rows.
 * onMeasure and onLayout apply the same wrap test, so the measured height matches the rows that
 * are placed, and GONE children are skipped in both.
 */
package com.mobile.commonmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.mobile.basemodule.utils.dpIntToPx

/**
 * 流式布局
 */
class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    var horizontalSpacing = dpIntToPx(4)
    var verticalSpacing = dpIntToPx(6)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)

        var lineWidth = 0
        var lineHeight = 0
        var totalHeight = 0
        // Width is always the spec size, whatever the children need; only the height depends on
        // the content.
        var totalWidth = parentWidth

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue

            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            // lineWidth already includes a trailing spacing after each child, so with a content
            // width of 100 and spacing of 4, two 50-wide children give 54 + 50 = 104 and the
            // second one wraps.
            if (lineWidth + childWidth > parentWidth - paddingLeft - paddingRight) {
                // 换行
                totalHeight += lineHeight + verticalSpacing
                lineWidth = childWidth + horizontalSpacing
                lineHeight = childHeight
            } else {
                lineWidth += childWidth + horizontalSpacing
                lineHeight = maxOf(lineHeight, childHeight)
            }
        }

        // The last row is added here because the loop only counts a row's height when the next row
        // starts; the padding is also added before the height is resolved against the parent spec.
        totalHeight += lineHeight + paddingTop + paddingBottom
        setMeasuredDimension(totalWidth, resolveSize(totalHeight, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var curLeft = paddingLeft
        var curTop = paddingTop
        var lineHeight = 0
        val width = r - l - paddingLeft - paddingRight

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue

            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            // curLeft carries paddingLeft, which makes this the same test as in onMeasure.
            if (curLeft + childWidth > paddingLeft + width) {
                // 换行
                curLeft = paddingLeft
                curTop += lineHeight + verticalSpacing
                lineHeight = 0
            }

            child.layout(curLeft, curTop, curLeft + childWidth, curTop + childHeight)
            curLeft += childWidth + horizontalSpacing
            lineHeight = maxOf(lineHeight, childHeight)
        }
    }

}
