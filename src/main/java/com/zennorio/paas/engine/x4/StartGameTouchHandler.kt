/*
 * Internal callable that passes each motion event, with its x and y, to
 * X4CGGameEngine.onMouseEvent.
 */
package com.zennorio.paas.engine.x4

import android.view.MotionEvent

internal object StartGameTouchHandler : (MotionEvent, Int, Int) -> Unit {
    override fun invoke(event: MotionEvent, x: Int, y: Int) {
        X4CGGameEngine.onMouseEvent(event, x, y)
    }
}
