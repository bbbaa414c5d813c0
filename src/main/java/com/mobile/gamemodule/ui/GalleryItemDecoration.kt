/*
 * Adds equal spacing around every gallery item in a RecyclerView.
 */
package com.mobile.gamemodule.ui

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.utils.dpIntToPx

class GalleryItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        // Each side gets 14 dp converted to pixels, so two neighbouring items sit 28 dp apart.
        outRect.set(dpIntToPx(14), dpIntToPx(14), dpIntToPx(14), dpIntToPx(14))
    }
}
