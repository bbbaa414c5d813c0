package com.mobile.forummodule.utils

import android.view.View

/**
 * Sizes of a view that may not be laid out yet: it is measured unbounded first.
 */
object ViewSizeUtils {

    fun getViewHeight(view: View): Int {
        measure(view)
        return view.measuredHeight
    }

    fun getViewWidth(view: View): Int {
        measure(view)
        return view.measuredWidth
    }

    private fun measure(view: View) {
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
    }
}
