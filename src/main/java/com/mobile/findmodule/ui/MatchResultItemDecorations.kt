package com.mobile.findmodule.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.utils.dpIntToPx

/** The match result's title tags: 6dp after each tag and 6dp under each row of tags. */
internal class TagItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = 6.dpIntToPx()
        outRect.bottom = 6.dpIntToPx()
    }
}

/** The match result's cards: 12dp on each side and 10dp under each card. */
internal class ListItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = 12.dpIntToPx()
        outRect.right = 12.dpIntToPx()
        outRect.bottom = 10.dpIntToPx()
    }
}
