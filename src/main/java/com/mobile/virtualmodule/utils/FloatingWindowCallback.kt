/*
 * Wraps a window callback to see input before the window does. Back keys open the exit dialog and
 * are consumed. Other key, touch and generic motion events hide the floating view and restart a
 * timer to show it again, then pass on.
 */
package com.mobile.virtualmodule.utils

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Window
import com.mobile.basemodule.utils.WindowCallbackWrapper

/**
 * 用于统计用户操作，操作时隐藏FloatingView，超时后重新显示
 */
class FloatingWindowCallback(private val rawCallback: Window.Callback) : WindowCallbackWrapper(rawCallback) {

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK) {
            // The dialog opens on ACTION_DOWN only, and ACTION_UP is still consumed.
            if (event.action == KeyEvent.ACTION_DOWN) VirtualFloatingManager.showExitDialog(false)
            return true
        }
        onUserOperate()
        return super.dispatchKeyEvent(event)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        onUserOperate()
        return super.dispatchTouchEvent(event)
    }

    override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean {
        onUserOperate()
        return super.dispatchGenericMotionEvent(event)
    }

    private fun onUserOperate() {
        // With the setting off, input passes through and the view stays as it is.
        if (!VirtualFloatingManager.hideFloatWhenOperate) return
        //正在操作中，不需要显示FloatingView
        VirtualFloatingManager.mWeakFloatingView?.get()?.visible(false)
        VirtualFloatingManager.mHandler.removeMessages(2)
        // Removing message 2 first keeps only the latest timer alive, and a delay of 0 becomes 100
        // ms.
        VirtualFloatingManager.mHandler.sendEmptyMessageDelayed(2, if (VirtualFloatingManager.showFloatDelay == 0L) 100L else VirtualFloatingManager.showFloatDelay)
    }
}
