/*
 * A linear layout manager whose smoothScrollToPosition scrolls until the target item's center
 * lines up with the list's center, instead of stopping at the nearest edge.
 */
package com.mobile.commonmodule

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager whose smooth scroll brings the target item to the middle of the list.
 */
class CenterLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Returns the gap between the two centers and ignores snapPreference. For example, box
            // 0..1000 and view 1200..1400 give 500 - 1300 = -800, which moves the view 800px
            // toward the start.
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
                (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }
        // The scroller still finds the target view itself, and this method then picks the final
        // offset.
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
