/*
 * Reports whether the real-name alert was left without pressing the right button; onRight clears
 * the shared flag and afterDismiss passes it on.
 */
package com.mobile.commonmodule.dialog

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import kotlin.jvm.internal.Ref

/**
 * 提醒实名认证
 */
class RealNameDialogListener(
    private val cancel: Ref.BooleanRef,
    private val callback: ((Boolean) -> Unit)?
) : AlertPopListenerAdapter() {

    override fun onRight(pop: BasePopupView) {
        // Cleared before delegating so the later afterDismiss reports false.
        cancel.element = false
        super.onRight(pop)
    }

    override fun afterDismiss(pop: BasePopupView) {
        super.afterDismiss(pop)
        callback?.invoke(cancel.element)
    }
}
