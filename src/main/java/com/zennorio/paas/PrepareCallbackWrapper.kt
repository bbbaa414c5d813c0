/*
 * Forwards progress and errors to a wrapped prepare listener, and turns onPrepared into a call to
 * ZennoRioManager.ENGINE.prepareGame with the stored config and the original listener, so later
 * callbacks skip this wrapper.
 */
package com.zennorio.paas

import com.zennorio.paas.listener.OnCGGamePrepareListener
import com.zennorio.paas.model.ZennoRioConfig
import com.zennorio.paas.model.ZennoRioPrepareInfo

class PrepareCallbackWrapper(
    private val config: ZennoRioConfig,
    private val listener: OnCGGamePrepareListener
) : OnCGGamePrepareListener {
    override fun onPreparing(info: ZennoRioPrepareInfo) {
        listener.onPreparing(info)
    }

    override fun onPrepared(regionCode: String, regionName: String) {
        ZennoRioManager.ENGINE?.prepareGame(
            config,
            true,
            listener
        ) ?: run {
            // Without an engine, the pair's code (first) and message (second) are reported through
            // onError.
            val errorCodeHolder = ErrorCodeHolder.instance
            onError(errorCodeHolder.engineNotInitError().first, errorCodeHolder.engineNotInitError().second)
        }

    }

    override fun onError(errorCode: String, errorMsg: String) {
        listener.onError(errorCode, errorMsg)
    }
}
