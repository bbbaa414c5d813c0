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
        if (tapDetector.onTouchEvent(e)) {
            val child = findChildViewUnder(e.x, e.y)
            val position = child?.let { getChildAdapterPosition(it) } ?: NO_POSITION
            if (child != null && position != NO_POSITION) {
                // Taking the tap's UP cancels it for the item, so its own click does not fire.
                listener.onItemClicked(child, position)
                return true
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val listener = onItemClickedListener
        // The DOWN was already given to the detector in onInterceptTouchEvent.
        if (listener != null && e.actionMasked != MotionEvent.ACTION_DOWN && tapDetector.onTouchEvent(e)) {
            val child = findChildViewUnder(e.x, e.y)
            val position = child?.let { getChildAdapterPosition(it) } ?: NO_POSITION
            if (child != null && position != NO_POSITION) {
                listener.onItemClicked(child, position)
            }
        }
        return super.onTouchEvent(e)
    }
}
