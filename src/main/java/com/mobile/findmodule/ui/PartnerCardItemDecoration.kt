/*
 * Gives every item 3dp insets on the left and right and 6dp on top, with none below, through the
 * older position-based getItemOffsets overload.
 */
package com.mobile.findmodule.ui

import android.graphics.Rect

import androidx.recyclerview.widget.RecyclerView

import com.mobile.basemodule.utils.dpIntToPx

class PartnerCardItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) = with(outRect) {
        left = 3.dpIntToPx()
        top = 6.dpIntToPx()
        right = 3.dpIntToPx()
        bottom = 0
    }

}
