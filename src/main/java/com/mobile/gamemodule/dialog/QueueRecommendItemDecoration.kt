/*
 * Sets the spacing around each recommendation card: 8dp on both sides and 10dp on top, with 16dp
 * on the outer side of the first and last card. No offsets are applied while the item has no list.
 */
package com.mobile.gamemodule.dialog

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.mobile.gamemodule.entity.GameTypeCommonItem

/**
 * 推荐列表条目的边距
 */
class QueueRecommendItemDecoration(private val item: GameTypeCommonItem) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        item.list?.let { list ->
            val position = parent.getChildAdapterPosition(view)
            outRect.left = SizeUtils.dp2px(8f)
            outRect.right = SizeUtils.dp2px(8f)
            if (position == 0) {
                outRect.left = SizeUtils.dp2px(16f)
            }
            // The last position is list.size - 1. With 5 items that is position 4. With a single
            // item, position 0 gets 16dp on both sides.
            if (list.size - 1 == position) {
                outRect.right = SizeUtils.dp2px(16f)
            }
            outRect.top = SizeUtils.dp2px(10f)
        }
    }
}
