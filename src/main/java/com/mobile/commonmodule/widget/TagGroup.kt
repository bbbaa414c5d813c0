/*
 * Lays out text tags left to right and wraps to a new line when the next tag would pass the usable
 * width. appendTag builds each TextView, keeps the caller's data in its tag and sends its clicks
 * to the shared onTagClick; setTags clears the group and refills it without data. onMeasure and
 * onLayout walk the visible children with the same wrap rule and the same gap, so the measured
 * size matches where the children are placed.
 */
package com.mobile.commonmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mobile.basemodule.utils.dpIntToPx

/**
 * 标签组：文字标签依次排开，一行放不下时换行。每个标签的 tag 存放 [appendTag] 给的数据，
 * 点击标签时回调这个标签的视图与文字。
 */
class TagGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    /**
     * Gap used both between tags on a line and between lines.
     */
    private val spacing = 6.dpIntToPx()

    private var onTagClick: ((View, String) -> Unit)? = null

    fun setOnTagClickListener(listener: (View, String) -> Unit) {
        onTagClick = listener
    }

    /**
     * 换成这些标签（不带数据）
     */
    fun setTags(vararg tags: String) {
        removeAllViews()
        tags.forEach { appendTag(it, null) }
    }

    /**
     * A null text shows as empty and reaches the click listener as an empty string; the listener
     * is read at click time, so one set later also serves earlier tags.
     */
    fun appendTag(text: String?, data: Any?) {
        val label = text ?: ""
        addView(TextView(context).apply {
            this.text = label
            tag = data
            gravity = Gravity.CENTER
            setTextColor(0xFFFFFFFF.toInt())
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            setBackgroundColor(0xFF3A3F44.toInt())
            setPadding(8.dpIntToPx(), 4.dpIntToPx(), 8.dpIntToPx(), 4.dpIntToPx())
            setOnClickListener { onTagClick?.invoke(it, label) }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Usable width inside the padding; an UNSPECIFIED width sets no wrapping limit.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec).let {
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else it
        } - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // Wraps only when the line already holds a tag, so a tag wider than the line still
            // gets a line to itself. Example with 100 usable and a gap of 6: widths 40, 40, 30
            // give 40, then 86, then 122 > 100, so the 30 starts line two.
            if (lineWidth > 0 && lineWidth + spacing + child.measuredWidth > maxWidth) {
                width = maxOf(width, lineWidth)
                height += lineHeight + spacing
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += (if (lineWidth > 0) spacing else 0) + child.measuredWidth
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
        width = maxOf(width, lineWidth) + paddingLeft + paddingRight
        height += lineHeight + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // x already includes the gap after the previous tag, so this tests the same sum as the
            // wrap in onMeasure.
            if (x > paddingLeft && x + child.measuredWidth > maxRight) {
                x = paddingLeft
                y += lineHeight + spacing
                lineHeight = 0
            }
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + spacing
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
    }
}
