/*
 * Holds the game view and diverts mouse input. While mouseEventCallback is set, generic-motion and
 * touch events from a mouse source go to it with coordinates truncated to whole pixels, so 12.7
 * becomes 12, and they count as handled, so children never see them. All other events follow
 * FrameLayout's normal dispatch.
 */
package com.zennorio.paas.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.InputDevice
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * 游戏画面的容器：鼠标（含捕获的指针）产生的事件不交给子视图，而是连同位置交给 mouseEventCallback
 */
class ZennoRioFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The JVM setter is renamed so it doesn't clash with setMouseEventCallback below, which has
     * the same signature.
     */
    @set:JvmName("assignMouseEventCallback")
    var mouseEventCallback: ((event: MotionEvent, x: Int, y: Int) -> Unit)? = null

    var capturedPointerCallback: ((event: MotionEvent) -> Boolean)? = null

    fun setMouseEventCallback(callback: ((event: MotionEvent, x: Int, y: Int) -> Unit)?) {
        mouseEventCallback = callback
    }

    private fun isMouse(event: MotionEvent) = event.isFromSource(InputDevice.SOURCE_MOUSE)

    override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean {
        // Copied to a local so the null check and the call use the same value.
        val callback = mouseEventCallback
        if (callback != null && isMouse(event)) {
            callback(event, event.x.toInt(), event.y.toInt())
            return true
        }
        return super.dispatchGenericMotionEvent(event)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val callback = mouseEventCallback
        if (callback != null && isMouse(event)) {
            callback(event, event.x.toInt(), event.y.toInt())
            return true
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * A false result from capturedPointerCallback is returned as is; super runs only while no
     * callback is set.
     */
    override fun dispatchCapturedPointerEvent(event: MotionEvent): Boolean =
        capturedPointerCallback?.invoke(event) ?: super.dispatchCapturedPointerEvent(event)
}
