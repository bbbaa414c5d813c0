/*
 * Turns each tick of a polling timer into either a prepare request or an empty source. The request
 * is built from the account's config, with an empty string or 0 for any missing value. Its errors
 * are replaced by PrepareErrorMapper, which reports them to observer, and observer is public so
 * that mapper can reach it.
 */
package com.zennorio.paas.service

import com.zennorio.paas.AccountProvider
import io.reactivex.Observable
import com.zennorio.paas.ZennoRioApi
import io.reactivex.functions.Function
import io.reactivex.ObservableSource
import com.zennorio.paas.api.ZennoRioApiHelper
import com.zennorio.paas.service.entiny.CGGamePrepareInfo

class PreparePollMapper(
    private val account: AccountProvider?,
    private val startTime: Long,
    private val api: ZennoRioApi,
    val observer: PrepareInfoObserver
) :
    Function<Long, ObservableSource<out CGGamePrepareInfo>?> {

    // Polls on the first tick and on every startTime-th tick after it
    override fun apply(it: Long): ObservableSource<out CGGamePrepareInfo> {
        // The config is read again on every tick, so changes made between ticks apply to the next
        // request.
        val config = account?.config
        // Example with startTime 5: ticks 0, 1, 5, 10 and 15 send a request, and the others do
        // not. startTime must not be 0, because Long remainder by zero throws ArithmeticException
        // on any tick other than 1.
        return if (it == 1L || it % startTime == 0L) {
            ZennoRioApiHelper.instance.prepareGame(
                api,
                config?.accountId ?: "",
                config?.gameId ?: "",
                config?.accountLevel ?: 0,
                config?.accountToken ?: "",
                config?.cmdParam() ?: "",
                config?.linkPlayHostId ?: "",
                config?.regionId ?: "",
                config?.controlUid ?: "",
                config?.startParam ?: "",
                config?.param ?: ""
            ).onErrorReturn(PrepareErrorMapper(this))
        } else {
            // An empty source completes without emitting, so the downstream observer sees nothing
            // for that tick.
            Observable.empty()
        }
    }
}
