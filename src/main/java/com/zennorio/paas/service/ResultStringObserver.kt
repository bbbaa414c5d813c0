/*
 * Signals success to a string listener with an empty string and uses none of the response, while
 * errors pass through unchanged, the same as EmptyStringObserver.
 */
package com.zennorio.paas.service

import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.net.base.BaseData
import com.zennorio.paas.net.base.ResponseObserver

internal class ResultStringObserver(private val listener: OnCGGameInfoListener<String>) : ResponseObserver<BaseData>() {
    override fun onSuccess(response: BaseData) {
        listener.onResponse("")
    }

    override fun onError(errorCode: String, errorMsg: String) {
        listener.onError(errorCode, errorMsg)
    }
}
