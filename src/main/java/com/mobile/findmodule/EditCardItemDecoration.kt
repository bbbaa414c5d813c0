/*
 * Gives every item the same spacing, whatever its position: 4 on the left and right and 8 on top,
 * each run through dpIntToPx, and none at the bottom.
 */
package com.mobile.findmodule

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.utils.dpIntToPx

class EditCardItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        outRect.set(
            4.dpIntToPx(),
            8.dpIntToPx(),
            4.dpIntToPx(),
            0
        )
    }
}
