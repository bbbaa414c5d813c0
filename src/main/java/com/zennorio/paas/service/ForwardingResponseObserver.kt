/*
 * Relays a successful BaseData to the listener as it is and forwards errors unchanged, behaving
 * the same as ForwardingBaseDataObserver.
 */
package com.zennorio.paas.service

import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.net.base.BaseData
import com.zennorio.paas.net.base.ResponseObserver

internal class ForwardingResponseObserver(private val listener: OnCGGameInfoListener<BaseData>) : ResponseObserver<BaseData>() {
    override fun onSuccess(response: BaseData) {
        listener.onResponse(response)
    }

    override fun onError(errorCode: String, errorMsg: String) {
        listener.onError(errorCode, errorMsg)
    }
}
