/*
 * One shared instance serves wherever an (MviEvent) -> Unit handler is required.
 */
package com.mobile.basemodule.utils

import com.mobile.basemodule.base.mvi.MviEvent

/**
 * [bindView] 默认回调：不做任何处理。
 */
object BindViewNoOp : (MviEvent) -> Unit {
    override fun invoke(event: MviEvent) {}
}
