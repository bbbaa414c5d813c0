/*
 * Spacing for title items in a StaggeredGridLayoutManager list. Offsets are reset to zero, and
 * then left, right and bottom padding is chosen from the row the item's adapter position falls in.
 */
package com.mobile.minemodule.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.mobile.basemodule.utils.dpIntToPx

class MineHomePageActivityTitleItemDecoration: RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.set(0, 0, 0, 0)
        // Any other layout manager or layout params leaves every offset at zero.
        val staggeredGridLayoutManager = parent.layoutManager as? StaggeredGridLayoutManager ?: return
        val layoutParams = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return

        // 获取 item 的位置
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position get no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        // 获取瀑布流设置的列数
        val spanCount = staggeredGridLayoutManager.spanCount

        // 获取 item count
        val count = parent.adapter?.itemCount ?: 0

        // 获取 item 所在列, 值为 0 到 spanCount - 1
        val spanIndex = layoutParams.spanIndex

        // This is ceiling division: count 5 with spanCount 2 gives (5+1)/2 = 3 rows.
        val rowCount = (count + spanCount - 1) / spanCount

        val row = position / spanCount

        val isLastRow = row == rowCount - 1
        // With spanCount 2, positions 0 and 1 are row 0 and get 16dp left. Position 4 is row 2 of
        // 3, so it gets 16dp right instead of 8dp.
        outRect.left = if (row == 0) 16.dpIntToPx() else 0
        outRect.right = if (isLastRow) 16.dpIntToPx() else 8.dpIntToPx()
        outRect.bottom = 8.dpIntToPx()
    }

}
