/*
 * Turns the queue-info callback into a suspending result. Loading is dismissed on both paths; an
 * error resumes with 0, and a response resumes with 1 or 0 by comparing the queue total to the
 * bulletin's threshold.
 */
package com.mobile.gamemodule.dialog

import com.mobile.basemodule.base.BaseActivity
import com.mobile.commonmodule.cgsdkplugin.CZennoRioQueueInfo
import com.mobile.commonmodule.cgsdkplugin.COnCGGameInfoListener
import com.mobile.gamemodule.entity.GameDetailCheckDataRespEntity
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CheckGameBulletinListener(
    private val activity: BaseActivity,
    private val checkData: GameDetailCheckDataRespEntity,
    private val continuation: CancellableContinuation<Int>
) :
    COnCGGameInfoListener<CZennoRioQueueInfo> {
    override fun onError(errorCode: String, errorMsg: String) {
        activity.dismissLoading()
        continuation.resume(0)
    }

    override fun onResponse(info: CZennoRioQueueInfo) {
        activity.dismissLoading()
        // A null total or threshold counts as 0, so with no bulletin every total resumes with 1.
        // For example, total 5 against threshold 10 resumes with 0.
        val total = info.total ?: 0
        val showQueueTipNum = checkData.gameBulletin?.showQueueTipNum ?: 0
        // Resumes with 1 once the queue has reached the bulletin's tip threshold
        if (total >= showQueueTipNum) {
            continuation.resume(1)
        } else {
            continuation.resume(0)
        }
    }
}
