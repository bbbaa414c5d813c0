/*
 * Reports only whether a BaseData request succeeded to a String listener. Success always yields an
 * empty string, and the error code and message are forwarded as received.
 */
package com.zennorio.paas.service

import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.net.base.BaseData
import com.zennorio.paas.net.base.ResponseObserver

class BlankStringObserver(
    private val listener: OnCGGameInfoListener<String>
): ResponseObserver<BaseData>() {
    override fun onSuccess(response: BaseData) {
        listener.onResponse("")
    }

    override fun onError(errorCode: String, errorMsg: String) {
        listener.onError(errorCode, errorMsg)
    }
}
