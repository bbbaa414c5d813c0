/*
 * Tracks the drop-down with one flag. performClick raises mOpenInitiated and reports that the list
 * opened; the next window focus gain while the flag is raised reports that it closed and lowers
 * the flag.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/**
 * 可监听下拉框展开与收起的 Spinner
 */
class CustomSpinner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.spinnerStyle
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    interface OnSpinnerEventsListener {
        /**
         * The overloads that take the spinner forward to the ones with no arguments, so a listener
         * may override either form; both do nothing by default.
         */
        fun onSpinnerOpened(spinner: CustomSpinner) = onSpinnerOpened()

        fun onSpinnerClosed(spinner: CustomSpinner) = onSpinnerClosed()

        fun onSpinnerOpened() {}

        fun onSpinnerClosed() {}
    }

    private var mListener: OnSpinnerEventsListener? = null
    private var mOpenInitiated = false

    fun setSpinnerEventsListener(listener: OnSpinnerEventsListener?) {
        mListener = listener
    }

    override fun performClick(): Boolean {
        mOpenInitiated = true
        // Opened is reported before super.performClick shows the list.
        mListener?.onSpinnerOpened(this)
        return super.performClick()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // The drop-down takes the window focus while it is open; focus coming back means it closed.
        if (mOpenInitiated && hasWindowFocus) {
            // Cleared first, so later focus gains report closed only once per open.
            mOpenInitiated = false
            mListener?.onSpinnerClosed(this)
        }
    }
}
