/*
 * Click handler for the start tip dialog that clears the fail-on-dismiss flag, dismisses the
 * dialog and then resumes the suspended caller with Unit, in that order.
 */
package com.mobile.gamemodule.dialog

import android.view.View
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * 开始游戏弹框点击监听器，关闭弹框并继续挂起的流程
 */
internal class StartTipDismissListener(
    private val failOnDismiss: Ref.BooleanRef,
    private val outer: HighConfigGameStartTipDialog,
    private val continuation: CancellableContinuation<Unit>
) : (View) -> Unit {

    override fun invoke(view: View) {
        failOnDismiss.element = false
        outer.dismiss()
        continuation.resume(Unit)
    }
}
