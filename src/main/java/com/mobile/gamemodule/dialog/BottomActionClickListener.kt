/*
 * Handles the start button of the high-config start tip: it clears the failure flag, closes the
 * popup and resumes the waiting coroutine with success.
 */
package com.mobile.gamemodule.dialog

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * 高配游戏开始提示：点开始后继续启动。先清除 failOnDismiss，关闭时就不再以失败恢复
 */
internal class BottomActionClickListener(
    private val failOnDismiss: Ref.BooleanRef,
    private val popup: BasePopupView,
    private val continuation: CancellableContinuation<Unit>
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The continuation is resumed only after dismiss, and a CancellableContinuation that is
        // resumed twice throws. So the flag must already be false when dismiss runs.
        failOnDismiss.element = false
        popup.dismiss()
        continuation.resume(Unit)
    }
}
