/*
 * Reports whether the alert was left without pressing the right button; onRight clears the shared
 * flag and afterDismiss passes it to callback.
 */
package com.mobile.commonmodule.dialog

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import kotlin.jvm.internal.Ref

/**
 * 预下载回调
 */
class PreloadDialogListener(
    private val cancel: Ref.BooleanRef,
    private val callback: ((Boolean) -> Unit)?
) : AlertPopListenerAdapter() {

    override fun onRight(pop: BasePopupView) {
        // The flag is cleared before delegating, so the later afterDismiss call reports false.
        cancel.element = false
        super.onRight(pop)
    }

    override fun afterDismiss(pop: BasePopupView) {
        super.afterDismiss(pop)
        callback?.invoke(cancel.element)
    }
}
