/*
 * Adds a 16dp gap below every item of the list it decorates, and no space on the other three
 * sides.
 */
package com.mobile.commentmodule.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.utils.dpIntToPx

/**
 * 回复之间留 16dp
 */
class CommentDetailItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Rect.set takes left, top, right and bottom, so only the bottom offset is non-zero.
        outRect.set(0, 0, 0, dpIntToPx(16))
    }
}
