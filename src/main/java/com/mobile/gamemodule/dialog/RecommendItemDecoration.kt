/*
 * Spaces the items of a recommendation row: 6 dp on each side between neighbours, 16 dp at the
 * outer edges of the first and last items, and 10 dp above every item.
 */
package com.mobile.gamemodule.dialog

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.mobile.gamemodule.entity.GameTypeCommonItem

class RecommendItemDecoration(val item: GameTypeCommonItem) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Without a list no offsets are set, so every item keeps zero spacing.
        val list = item.list ?: return
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        outRect.left = SizeUtils.dp2px(6f)
        outRect.right = SizeUtils.dp2px(6f)
        if (childAdapterPosition == 0) {
            outRect.left = SizeUtils.dp2px(16f)
        }
        // With a single item, position 0 is both first and last, so it gets 16 dp on both sides.
        if (childAdapterPosition == list.size - 1) {
            outRect.right = SizeUtils.dp2px(16f)
        }
        outRect.top = SizeUtils.dp2px(10f)
    }
}
