package com.mobile.gamemodule.dialog

import com.mobile.commonmodule.utils.PayUtils
import com.mobile.gamemodule.utils.GameHelp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * 高配游戏仅限VIP提示弹框回调
 */
class HighGameOnlyVipTipCallback(
    private val failOnDismiss : Ref.BooleanRef,
    private val continuation : CancellableContinuation<String>
) : HighConfigGameTimeTipDialog.Callback {
    /**
     * This dismisses without clearing failOnDismiss, so the dismiss listener fails the waiting coroutine.
     */
    override fun bannerAction(dialog: HighConfigGameTimeTipDialog, type: Int, id: String) {
        dialog.dismiss()
        GameHelp.gameItemAction(type,id)
    }

    override fun buyGold(dialog: HighConfigGameTimeTipDialog) {
        dialog.dismiss()
        PayUtils.commonRecharge(true,true)
    }

    /**
     * failOnDismiss is cleared before the resume and the dismiss, so the dismiss listener sharing it does
     * not resume the continuation a second time.
     */
    override fun continueCallBack(dialog: HighConfigGameTimeTipDialog, queueType: String) {
        failOnDismiss.element = false
        continuation.resumeWith(Result.success(queueType))
        dialog.dismiss()
    }
}
