/*
 * Interprets each prepare-poll response by its status. Status 1 finishes preparation at most once,
 * 3 ends it with an error, 2 reports queue progress, and any other value does nothing. Each branch
 * records analytics through the common service's analysis service when one exists, and the two
 * finishing branches call cancelPrepare before notifying the listener.
 */
package com.zennorio.paas.service

import com.zennorio.paas.AccountProvider
import com.zennorio.paas.CommonUtils
import com.zennorio.paas.ErrorCodeHolder
import com.zennorio.paas.listener.OnCGGamePrepareListener
import com.zennorio.paas.model.ZennoRioPrepareInfo
import com.zennorio.paas.net.base.ResponseObserver
import com.zennorio.paas.service.entiny.CGGamePrepareInfo

class PrepareInfoObserver(
    private val commonService: CGGameCommonService,
    private val account: AccountProvider?,
    private val listener: OnCGGamePrepareListener
) :
    ResponseObserver<CGGamePrepareInfo>() {
    override fun onSuccess(info: CGGamePrepareInfo) {
        // A response without a status is dropped before anything else, so the account is not
        // updated for it.
        val mainStatus = info.status ?: return
        account?.updatePrepareInfo(info)
        // 1: prepared, 3: failed, 2: still preparing
        if (mainStatus == 1) {
            // 防止重复调用
            if (commonService.isStopped) return
            // The flag is set before the analytics and callbacks run, so any later status-1
            // response returns at the check above. Nothing here clears the flag again.
            commonService.isStopped = true
            commonService.getAnalysisService()?.apply {
                // Missing engine info or region fall back to 0 and an empty string.
                setSpecId(
                    account?.engineInfo?.sid ?: 0,
                    account?.region ?: ""
                )
                setGameInstanceId(account?.engineInfo?.cid ?: "")

                logPrepared()
            }
            // The listener is told only after cancelPrepare has returned.
            commonService.cancelPrepare()
            listener.onPrepared()
        } else if (mainStatus == 3) {
            commonService.getAnalysisService()?.apply {
                // The server message is logged when present; otherwise the message half of
                // ErrorCodeHolder's current pair is used.
                logEvent(msg = info.msg ?: ErrorCodeHolder.instance.current().second)
            }
            commonService.cancelPrepare()
            commonService.resetAccountState()
            // In this branch the code always comes from ErrorCodeHolder's current pair, even when
            // the server supplied its own message.
            listener.onError(
                ErrorCodeHolder.instance.current().first,
                info.msg ?: ErrorCodeHolder.instance.current().second
            )
        } else if (mainStatus == 2) {
            commonService.getAnalysisService()?.apply {
                // Analytics receives 0 for a missing index, whereas the ZennoRioPrepareInfo below
                // receives 1.
                setIndex(info.index ?: 0)
                logEvent()
            }
            // Example: index null and containerInUseNum ["3"] give position 1, then "3" parsed
            // with default 0, then a missing second entry passed as null with default 0.
            val prepareInfo = ZennoRioPrepareInfo(
                info.index ?: 1,
                CommonUtils.parseInt(
                    info.containerInUseNum?.getOrNull(0),
                    0
                ),
                CommonUtils.parseInt(
                    info.containerInUseNum?.getOrNull(1),
                    0
                )
            )
            listener.onPreparing(prepareInfo)
        }
    }

    override fun onError(errorCode: String, errorMsg: String) {
        // Transport errors neither call cancelPrepare nor set isStopped. Here they only reach the
        // listener and the analytics log.
        listener.onError(errorCode, errorMsg)
        commonService.getAnalysisService()?.apply {
            logEvent(msg = errorMsg)
        }
    }

}
