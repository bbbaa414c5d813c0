/*
 * Protocol-check callback whose invoke takes no action on the checked state.
 */
package com.mobile.minemodule.ui

/**
 * 事件回调内容
 */
internal object MineLoginActivityCheckCallback : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
    }
}
