/*
 * Caps a FrameLayout's height by rewriting the height measure spec before the normal measure pass;
 * a maxHeight of 0 or below leaves measuring unchanged.
 */
package com.mobile.basemodule.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout that never grows taller than maxHeight (px; 0 means no limit).
 */
class MaxHeightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var maxHeight: Int = 0
        set(value) {
            field = value
            // A new limit only takes effect at the next measure, so the view asks for one.
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        if (maxHeight > 0) {
            val size = MeasureSpec.getSize(heightMeasureSpec)
            // UNSPECIFIED carries no usable size, so the limit is maxHeight alone; otherwise the
            // smaller one wins, e.g. a spec of 800 with maxHeight 500 gives AT_MOST 500, and an
            // EXACTLY spec also becomes AT_MOST.
            val limit = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) maxHeight else minOf(size, maxHeight)
            heightSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
