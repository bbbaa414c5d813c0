/*
 * Callable object that forwards each motion event and its coordinates to
 * X4CGGameEngine.onMouseEvent.
 */
package com.zennorio.paas.engine.x4

import android.view.MotionEvent

object GameTouchCallback : (MotionEvent, Int, Int) -> Unit {
    override fun invoke(event: MotionEvent, x: Int, y: Int) {
        X4CGGameEngine.onMouseEvent(event, x, y)
    }
}
