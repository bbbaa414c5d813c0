/*
 * Passes each Boolean response straight to handleResult and ignores errors; handleResult has an
 * empty body, so responses have no effect.
 */
package com.zennorio.paas

import com.zennorio.paas.listener.OnCGGameInfoListener

class FlagResponseListener : OnCGGameInfoListener<Boolean> {
    override fun onResponse(info: Boolean) {
        handleResult(info)
    }

    override fun onError(errorCode: String, errorMsg: String) {}
    fun handleResult(flag: Boolean) {}
}
