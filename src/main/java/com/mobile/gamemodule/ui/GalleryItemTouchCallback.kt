/*
 * Lets the user reorder gallery items by dragging. Each move edits the fragment's adapter data
 * list in place and then reports the move to the adapter. Swiping is switched off, and onSwiped
 * does nothing.
 */
package com.mobile.gamemodule.ui

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import java.util.Collections
import kotlin.math.abs

class GalleryItemTouchCallback(
    private val fragment: GameAdaptiveComponentGalleryFragment,
    dragDirs: Int
) : ItemTouchHelper.SimpleCallback(dragDirs, ItemTouchHelper.LEFT) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val mStart = viewHolder.bindingAdapterPosition
        val mEnd = target.bindingAdapterPosition
        // A source position at or past the data size refuses the move, so the list is left
        // unchanged.
        if (mStart >= fragment.mAdapter.data.size) return false
        // Neighbouring items are swapped; farther moves take the item out and reinsert it
        if (abs(mStart - mEnd) == 1) {
            Collections.swap(fragment.mAdapter.data, mStart, mEnd)
        } else {
            // The cast expects every entry to be a GameKeyAdapterInfo; any other type throws
            // ClassCastException.
            val d = fragment.mAdapter.data[mStart] as GameKeyAdapterInfo
            fragment.mAdapter.data.removeAt(mStart)
            // After removeAt, inserting at mEnd leaves the item at mEnd. Moving 1 to 4 therefore inserts at
            // 4.
            if (mStart > mEnd)
                fragment.mAdapter.data.add(mEnd, d)
            else
                fragment.mAdapter.data.add(mEnd, d)
        }
        // The move is reported after the list has changed, so the adapter animates the row without
        // a full refresh.
        fragment.mAdapter.notifyItemMoved(mStart, target.bindingAdapterPosition)
        // Returning true tells ItemTouchHelper the move took place, so it keeps calling onMove
        // while the drag goes on.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    /**
     * Swiping is never enabled, so onSwiped is never reached.
     */
    override fun isItemViewSwipeEnabled() = false
}
