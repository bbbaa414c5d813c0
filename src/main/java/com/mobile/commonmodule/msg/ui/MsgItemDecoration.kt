/*
 * Adds 17dp of bottom spacing below the last data item of the message list, but never below a row
 * that holds the nested head-type list.
 */
package com.mobile.commonmodule.msg.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.commonmodule.R

class MsgItemDecoration(private val activity: MsgIndexActivity) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildAdapterPosition(view)
        // Adapter positions count the header, so one is subtracted when a header exists. For
        // example, with a header and 5 data items, position 5 gives 5 - 1 == 4, which is the last
        // index.
        val headNum = if (activity.mAdapter.headerLayoutCount > 0) {
            1
        } else {
            0
        }
        val isLastPosition = itemPosition - headNum == activity.mAdapter.data.size - 1

        val bottomSpace = if (isLastPosition) 17.dpIntToPx() else 0
        val mainRecyclerHolder = view.findViewById<RecyclerView>(R.id.common_rcv_msg_index_head_type_list)
        // A view that contains the nested head-type RecyclerView always gets a bottom offset of 0,
        // even when it is last.
        outRect.bottom = if (mainRecyclerHolder == null) {
            bottomSpace
        } else {
            0
        }
    }
}
