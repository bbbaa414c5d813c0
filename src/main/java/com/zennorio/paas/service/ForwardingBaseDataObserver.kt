/*
 * Hands a BaseData response to the wrapped listener without change and forwards error code and
 * message the same way.
 */
package com.zennorio.paas.service

import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.net.base.BaseData
import com.zennorio.paas.net.base.ResponseObserver

internal class ForwardingBaseDataObserver(private val listener: OnCGGameInfoListener<BaseData>) : ResponseObserver<BaseData>() {
    override fun onSuccess(response: BaseData) {
        listener.onResponse(response)
    }

    override fun onError(errorCode: String, errorMsg: String) {
        listener.onError(errorCode, errorMsg)
    }
}
