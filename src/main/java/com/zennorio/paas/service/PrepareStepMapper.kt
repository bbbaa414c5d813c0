/*
 * Maps each tick of a polling timer to either a prepare request or an empty source, so the server
 * is polled less often than the timer fires. Request parameters are read from the settings' config
 * on every tick, and missing values become empty strings or 0. Request failures are sent to
 * PrepareObserver through ZennoRioUtils.post instead of ending the stream.
 */
package com.zennorio.paas.service

import com.zennorio.paas.ZennoRioSettings
import com.zennorio.paas.ZennoRioUtils
import com.zennorio.paas.RequestHandle
import com.zennorio.paas.api.ZennoRioApiHelper
import com.zennorio.paas.service.entiny.CGGamePrepareInfo

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class PrepareStepMapper(private val settings: ZennoRioSettings?,
                                 private val interval: Long,
                                 private val requestHandle: RequestHandle,
                                 private val observer: PrepareObserver) : Function<Long, ObservableSource<out CGGamePrepareInfo>> {

    /**
     * With interval 5, ticks 1, 5, 10 and 15 send a request, and tick 0 also does because 0 % 5 is
     * 0. Interval must not be zero, since the modulo would then throw.
     */
    override fun apply(it: Long): ObservableSource<out CGGamePrepareInfo> {
        val config = settings?.config
        // request on the first tick and then on every interval-th tick
        return if (it == 1L || it % interval == 0L) {
            ZennoRioApiHelper.prepare(requestHandle, config?.accountId ?: "",
                    config?.gameId ?: "",
                    config?.accountLevel ?: 0,
                    config?.accountToken ?: "",
                    config?.cmdParam() ?: "",
                    config?.linkPlayHostId ?: "", config?.regionId ?: "",
                    config?.controlUid ?: "",
                    config?.startParam ?: "",
                    config?.param ?: "")
                    .onErrorReturn {
                        // The error goes to the observer through ZennoRioUtils.post and is
                        // replaced by a default CGGamePrepareInfo, so the failure does not end the
                        // polling stream.
                        ZennoRioUtils.post { observer.onError(it) }
                        CGGamePrepareInfo()
                    }
        } else {
            // Ticks between requests produce a source that completes at once without emitting
            // anything.
            Observable.empty()
        }
    }
}
