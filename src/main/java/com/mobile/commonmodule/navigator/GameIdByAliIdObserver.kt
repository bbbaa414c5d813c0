/*
 * Passes a successful lookup map to the callback and notifies the game service when the request
 * fails.
 */
package com.mobile.commonmodule.navigator

import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.service.ServiceRegistry

class GameIdByAliIdObserver(private val callback: (Map<String, String>?) -> Unit) :
    ResponseObserver<Map<String, String>?>() {
    override fun onSuccess(response: Map<String, String>?) {
        // A null response is dropped without invoking the callback.
        if (null != response) callback.invoke(response)
    }

    override fun onFail(message: String?) {
        super.onFail(message)
        ServiceRegistry.mGameService.onAliIdLookupFailed()
    }
}
