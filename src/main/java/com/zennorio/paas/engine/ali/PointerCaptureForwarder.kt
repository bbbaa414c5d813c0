/*
 * Adapts Android's captured-pointer listener so each captured MotionEvent goes, with the stored
 * callback, to TouchEventDispatcher. It returns true, so the framework treats every event as
 * consumed.
 */
package com.zennorio.paas.engine.ali

import android.view.MotionEvent
import android.view.View
import com.zennorio.paas.TouchEventDispatcher

class PointerCaptureForwarder(private val callback: (MotionEvent, Int, Int) -> Unit) :
    View.OnCapturedPointerListener {
    override fun onCapturedPointer(
        view: View,
        event: MotionEvent
    ): Boolean {
        TouchEventDispatcher.dispatchCapturedPointer(view, event, callback)
        return true
    }
}
