/*
 * Passes a BaseData reply's msg to a string listener, using an empty string when msg is null, and
 * forwards error code and message unchanged.
 */
package com.zennorio.paas.service

import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.net.base.BaseData
import com.zennorio.paas.net.base.ResponseObserver

class MsgResponseObserver(private val listener: OnCGGameInfoListener<String>) : ResponseObserver<BaseData>() {
    override fun onSuccess(response: BaseData) {
        this.listener.onResponse(response.msg ?: "")
    }

    override fun onError(errorCode: String, errorMsg: String) {
        this.listener.onError(errorCode, errorMsg)
    }
}
