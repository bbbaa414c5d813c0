package com.mobile.commonmodule.widget.banner

import android.view.ViewGroup

/**
 * Insets the banner's pages (its first child, the pager) by the given margins; the indicator row
 * stays where it is.
 */
fun <T> ConvenientBanner<T>.setViewPagerMargin(left: Int, top: Int, right: Int, bottom: Int): ConvenientBanner<T> {
    (getChildAt(0)?.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(left, top, right, bottom)
    requestLayout()
    return this
}
