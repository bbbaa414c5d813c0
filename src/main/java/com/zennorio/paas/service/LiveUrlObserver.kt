/*
 * Wraps the plain string the server returns in a ZennoRioLiveUrl, sets it as url and delivers it
 * to the listener, while errors pass through unchanged.
 */
package com.zennorio.paas.service

import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.model.ZennoRioLiveUrl
import com.zennorio.paas.net.base.ResponseObserver

internal class LiveUrlObserver(private val listener: OnCGGameInfoListener<ZennoRioLiveUrl>) : ResponseObserver<String>() {
    override fun onSuccess(response: String) {
        val url = ZennoRioLiveUrl()
        url.url = response
        listener.onResponse(url)
    }

    override fun onError(errorCode: String, errorMsg: String) {
        listener.onError(errorCode, errorMsg)
    }
}
