package com.mobile.commonmodule.widget.floats

/**
 * What happens to a floating window: shown, hidden, dismissed, the app left for the desktop, and
 * the touches on it (move: where the touch began and where it is; up: where it ended in the view,
 * true when handled).
 */
interface FloatViewStateListener {
    fun onShow()
    fun onHide()
    fun onDismiss()
    fun onBackToDesktop()
    fun onTouchDown(x: Float, y: Float)
    fun onTouchMove(x: Float, rawX: Float, y: Float, rawY: Float)
    fun onTouchUp(x: Float, y: Float): Boolean
}
