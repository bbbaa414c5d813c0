/*
 * Every intervalMs, moves the pager one page forward with animation until its coroutine is
 * cancelled.
 */
package com.mobile.basemodule.utils

import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.delay

suspend fun autoScrollLoop(intervalMs: Long, pager: ViewPager2) {
    while (true) {
        delay(intervalMs)
        val count = pager.adapter?.itemCount ?: 0
        if (count > 1) {
            // With 3 pages, page 2 wraps to 0.
            val next = (pager.currentItem + 1) % count
            pager.setCurrentItem(next, true)
        }
    }
}
