/*
 * From API 26 (O) on, forwards each captured MotionEvent to capturePointerCallback and reports
 * every event as consumed. The empty setOnCapturedPointerListener override keeps callers from
 * replacing that listener.
 */
package com.mobile.commonmodule.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

class CapturePointerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // super is called because this class's own override discards every call.
            super.setOnCapturedPointerListener { _: View, event: MotionEvent ->
                capturePointerCallback?.let {
                    it(event)
                }
                // Returns true even when no callback is set, so events are still consumed.
                true
            }
        }
    }

    var capturePointerCallback: ((event: MotionEvent) -> Unit)? = null

    // Outside listeners are ignored; captured events go to capturePointerCallback
    override fun setOnCapturedPointerListener(l: OnCapturedPointerListener?) {

    }

}
