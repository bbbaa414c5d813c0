/*
 * Receives captured-pointer events from Android and hands each one, with the optional callback, to
 * TouchEventDispatcher.
 */
package com.zennorio.paas.engine.x4

import android.view.MotionEvent
import android.view.View
import com.zennorio.paas.TouchEventDispatcher

class CapturedPointerListener(val callback: ((motionEvent: MotionEvent, x: Int, y: Int) -> Unit)?) :
    View.OnCapturedPointerListener {
    override fun onCapturedPointer(view: View, event: MotionEvent): Boolean {
        TouchEventDispatcher.dispatchCapturedPointer(view, event, callback)
        // Reports every event as consumed.
        return true
    }

}
