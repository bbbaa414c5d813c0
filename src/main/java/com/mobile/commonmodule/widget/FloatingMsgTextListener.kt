package com.mobile.commonmodule.widget

/**
 * Hears the countdown of a FloatingCountdownText: each second left, and the end.
 */
interface FloatingMsgTextListener {
    fun onCountdownChanged(sec: Int)
    fun onCountdownFinish()
}
