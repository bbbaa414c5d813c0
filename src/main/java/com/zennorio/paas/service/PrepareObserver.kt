/*
 * Handles each result of the game prepare request and moves the listener to queueing, readiness or
 * failure. Status 2 reports the queue position, 1 reports readiness and 3 reports failure, while
 * any other status only updates settings. The service's isPreparing flag is checked and set before
 * readiness is reported, so a repeated ready status is skipped while that flag stays set. The
 * ready and failed branches both call the service's clear methods, which reset its shared state
 * before the listener is told.
 */
package com.zennorio.paas.service

import com.zennorio.paas.ZennoRioSettings
import com.zennorio.paas.ZennoRioUtils
import com.zennorio.paas.DefaultError
import com.zennorio.paas.listener.OnCGGamePrepareListener
import com.zennorio.paas.model.ZennoRioPrepareInfo
import com.zennorio.paas.net.base.ResponseObserver
import com.zennorio.paas.service.entiny.CGGamePrepareInfo

internal class PrepareObserver(private val service: CGGameCommonService,
                               private val settings: ZennoRioSettings?,
                               private val listener: OnCGGamePrepareListener) : ResponseObserver<CGGamePrepareInfo>() {

    override fun onSuccess(res: CGGamePrepareInfo) {
        // A response with no status is dropped before settings are updated.
        val status = res.status ?: return
        settings?.updatePrepareInfo(res)
        when (status) {
            1 -> {
                // Skips a second ready status while the flag is still set, so onPrepared and
                // reportPrepared are not repeated.
                if (service.isPreparing) return
                service.isPreparing = true
                val analytic = service.analyticService
                if (analytic != null) {
                    analytic.setGameInfo(settings?.engineInfo?.sid ?: 0, settings?.gameId ?: "")
                    analytic.setContainerId(settings?.engineInfo?.cid ?: "")
                    analytic.reportPrepared()
                }
                service.clearPrepareState()
                listener.onPrepared()
            }
            3 -> {
                val analytic = service.analyticService
                if (analytic != null) {
                    // Falls back to DefaultError's message when the server sends none, and the
                    // listener below gets the same fallback together with DefaultError's code.
                    val msg = res.msg ?: DefaultError.toPair().second
                    analytic.reportPrepare(msg = msg)
                }
                service.clearPrepareState()
                service.clearGameState()
                listener.onError(DefaultError.toPair().first, res.msg ?: DefaultError.toPair().second)
            }
            2 -> {
                val analytic = service.analyticService
                if (analytic != null) {
                    analytic.setIndex(res.index ?: 0)
                    analytic.reportPrepare()
                }
                val containerNum = res.containerInUseNum
                // A missing index counts as position 1 for the listener but as 0 for analytics.
                // Entries 0 and 1 of containerInUseNum become the two counts, and an entry missing
                // from the list is passed as null with a default of 0.
                val queueInfo = ZennoRioPrepareInfo(res.index ?: 1,
                        ZennoRioUtils.toIntOrDefault(containerNum?.getOrNull(0), 0),
                        ZennoRioUtils.toIntOrDefault(containerNum?.getOrNull(1), 0))
                listener.onPreparing(queueInfo)
            }
        }
    }

    /**
     * Request errors reach the listener first, and the message is then reported to analytics as a
     * prepare event.
     */
    override fun onError(errorCode: String, errorMsg: String) {
        listener.onError(errorCode, errorMsg)
        val analytic = service.analyticService
        if (analytic != null) {
            analytic.reportPrepare(msg = errorMsg)
        }
    }
}
