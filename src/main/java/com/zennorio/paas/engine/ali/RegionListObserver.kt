/*
 * Relays a string response. On success it asks the region manager for the region list, using an
 * empty string for null. On failure it hands the code and message to the engine dispatcher.
 */
package com.zennorio.paas.engine.ali

import com.alibaba.cloudgame.ACGGamePaaSService
import com.zennorio.paas.net.base.ResponseObserver

class RegionListObserver : ResponseObserver<String>() {
    override fun onSuccess(response: String?) {
        ACGGamePaaSService.getRegionManager().requestRegionList(response ?: "")
    }

    override fun onError(
        errorCode: String,
        errorMsg: String
    ) {
        AliCGGameEngine.dispatcher.notifyError(errorCode, errorMsg)
    }
}
