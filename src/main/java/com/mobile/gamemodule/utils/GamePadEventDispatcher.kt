/*
 * Every send first asks GamePlayingManager.guard whether that kind of input is limited and returns
 * early if it is. Otherwise it forwards the input to ZennoRioHelper.zennoRioManager, and a null
 * manager drops the event without notice. The only state is playerIndex, which caches the last pad
 * slot passed to setPlayerIndex.
 */
package com.mobile.gamemodule.utils

import android.view.MotionEvent
import com.mobile.gamemodule.ZennoRioHelper
import com.mobile.gamemodule.strategy.GamePlayingManager

/**
 * 游戏页的输入（虚拟键盘、手柄、鼠标、触摸、文字）发给云游戏。
 * 联机安全模式限制的输入不发送；动作取 MotionEvent 的 ACTION_DOWN(0)/ACTION_UP(1)/ACTION_MOVE(2)。
 */
object GamePadEventDispatcher {

    /**
     * -1 matches no slot, so the first gamepad event that reaches a manager always calls
     * setPlayerIndex.
     */
    private var playerIndex = -1

    fun sendText(text: String) {
        if (GamePlayingManager.guard.checkKeyboardLimit()) return
        ZennoRioHelper.zennoRioManager?.sendText(text)
    }

    /**
     * 键盘按键；checkKeyLimit 为 false 时不按单个按键的限制（轮盘选项）
     */
    @JvmOverloads
    fun sendKeyboard(keyCode: Int, action: Int, checkKeyLimit: Boolean = true) {
        val guard = GamePlayingManager.guard
        // Example: sendKeyboard(k, 0, false) skips checkKeyLimit(k) but is still stopped by the
        // keyboard-wide limit.
        if (guard.checkKeyboardLimit() || (checkKeyLimit && guard.checkKeyLimit(keyCode))) return
        ZennoRioHelper.zennoRioManager?.sendKeyboardEvent(keyCode, action)
    }

    /**
     * 手柄事件，index 为本机的手柄位置
     */
    fun sendGamepad(index: Int, keyCode: Int, action: Int, x: Int, y: Int) {
        if (GamePlayingManager.guard.checkJoystickLimit()) return
        val manager = ZennoRioHelper.zennoRioManager ?: return
        // setPlayerIndex is sent only when the slot changes; the cache is updated only after a
        // manager exists, so a null manager leaves it as it was.
        if (index != playerIndex) {
            manager.setPlayerIndex(index)
            playerIndex = index
        }
        manager.sendGamePadEvent(keyCode, action, x, y)
    }

    fun sendTouch(event: MotionEvent) {
        // The touch limit check is told whether this event is the gesture's ACTION_DOWN.
        if (GamePlayingManager.guard.checkTouchLimit(event.actionMasked == MotionEvent.ACTION_DOWN)) return
        ZennoRioHelper.zennoRioManager?.handleTouchEvent(event)
    }

    /**
     * 鼠标按键或指针移到 (x, y)
     */
    fun sendMouse(code: Int, action: Int, x: Float, y: Float) {
        if (GamePlayingManager.guard.checkMouseLimit()) return
        // Coordinates are truncated toward zero, so 12.9 becomes 12.
        ZennoRioHelper.zennoRioManager?.sendMouseEvent(code, action, x.toInt(), y.toInt())
    }

    /**
     * 锁定鼠标时按偏移移动指针，返回云端指针的新位置（x, y），未发送时为 null
     */
    fun sendMouseOffset(code: Int, action: Int, dx: Int, dy: Int): IntArray? {
        if (GamePlayingManager.guard.checkMouseLimit()) return null
        // Returns null both when the mouse is limited and when there is no manager.
        return ZennoRioHelper.zennoRioManager?.sendMouseOffsetEvent(code, action, dx, dy)
    }
}
