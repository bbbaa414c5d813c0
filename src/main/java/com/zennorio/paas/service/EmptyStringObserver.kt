/*
 * Reports success to a string listener as an empty string and ignores the response body, while
 * error code and message pass through unchanged.
 */
package com.zennorio.paas.service

import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.net.base.BaseData
import com.zennorio.paas.net.base.ResponseObserver

internal class EmptyStringObserver(private val listener: OnCGGameInfoListener<String>) : ResponseObserver<BaseData>() {
    override fun onSuccess(response: BaseData) {
        listener.onResponse("")
    }

    override fun onError(errorCode: String, errorMsg: String) {
        listener.onError(errorCode, errorMsg)
    }
}
