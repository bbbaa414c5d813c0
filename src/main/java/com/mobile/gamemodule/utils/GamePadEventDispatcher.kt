package com.mobile.gamemodule.utils

import android.view.MotionEvent
import com.blankj.utilcode.util.LogUtils
import com.mobile.gamemodule.ZennoRioHelper

/**
 * The on-screen controls' input (keys, mouse, pad, touch and text) to the running cloud game. The
 * player's pad seat is the manager's (setPlayerIndex); nothing is sent while no game is loaded.
 */
object GamePadEventDispatcher {

    private const val TAG = "GamePadEventDispatcher"

    /** A keyboard key: action 0 down, 1 up (MotionEvent's). */
    fun sendKeyEvent(eventCode: Int, action: Int) {
        ZennoRioHelper.zennoRioManager?.sendKeyboardEvent(eventCode, action)
    }

    fun sendKeyboard(eventCode: Int, motionEvent: Int, log: Boolean = true) {
        ZennoRioHelper.zennoRioManager?.sendKeyboardEvent(eventCode, motionEvent)
        if (log) LogUtils.dTag(TAG, "keyboard $eventCode $motionEvent")
    }

    fun sendText(text: String) {
        ZennoRioHelper.zennoRioManager?.sendText(text)
    }

    fun sendGamepad(index: Int, keyCode: Int, keyAction: Int, x: Int, y: Int) {
        if (index < 0) return
        ZennoRioHelper.zennoRioManager?.sendGamePadEvent(keyCode, keyAction, x, y)
    }

    /** A mouse button or move at the screen point (x, y). */
    fun dispatchMouseEvent(eventCode: Int, action: Int, x: Int, y: Int) {
        ZennoRioHelper.zennoRioManager?.sendMouseEvent(eventCode, action, x, y)
    }

    fun sendMouse(eventCode: Int, action: Int, x: Float, y: Float) = dispatchMouseEvent(eventCode, action, x.toInt(), y.toInt())

    /** A relative mouse move; returns the pointer's new position when the game reports it. */
    fun sendMouseOffset(eventCode: Int, action: Int, dx: Int, dy: Int): IntArray? =
        ZennoRioHelper.zennoRioManager?.sendMouseOffsetEvent(eventCode, action, dx, dy)

    fun convertMouseAxis(eventCode: Int, action: Int, dx: Int, dy: Int): IntArray? = sendMouseOffset(eventCode, action, dx, dy)

    fun sendTouch(event: MotionEvent) {
        ZennoRioHelper.zennoRioManager?.handleTouchEvent(event)
    }
}
