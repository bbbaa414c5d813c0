package com.mobile.commonmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView whose item taps can be taken over: while an [OnItemClickedListener] is set, a tap
 * on an item goes to it, with the item's view and adapter position, instead of to the item's own
 * click handlers; with none set, taps reach the items as usual.
 */
class ItemClickableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    interface OnItemClickedListener {
        fun onItemClicked(itemView: View, position: Int)
    }

    private var onItemClickedListener: OnItemClickedListener? = null

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean = true
    })

    fun setOnItemClickedListener(listener: OnItemClickedListener?) {
        onItemClickedListener = listener
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val listener = onItemClickedListener ?: return super.onInterceptTouchEvent(e)
        if (tapDetector.onTouchEvent(e) && clickItemUnder(e, listener)) {
            // Taking the tap's UP cancels it for the item, so its own click does not fire.
            return true
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val listener = onItemClickedListener
        // The DOWN was already given to the detector in onInterceptTouchEvent.
        if (listener != null && e.actionMasked != MotionEvent.ACTION_DOWN && tapDetector.onTouchEvent(e)) {
            clickItemUnder(e, listener)
        }
        return super.onTouchEvent(e)
    }

    /** Hands the item under the event to the listener; false when no item with a position is there. */
    private fun clickItemUnder(e: MotionEvent, listener: OnItemClickedListener): Boolean {
        val child = findChildViewUnder(e.x, e.y) ?: return false
        val position = getChildAdapterPosition(child)
        if (position == NO_POSITION) return false
        listener.onItemClicked(child, position)
        return true
    }
}
