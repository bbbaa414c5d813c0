/*
 * Gives a string listener only the msg field of a BaseData response and forwards errors unchanged.
 */
package com.zennorio.paas.service

import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.net.base.BaseData
import com.zennorio.paas.net.base.ResponseObserver

internal class MessageObserver(private val listener: OnCGGameInfoListener<String>) : ResponseObserver<BaseData>() {
    override fun onSuccess(response: BaseData) {
        // A null msg is reported as an empty string, so the listener never receives null here.
        listener.onResponse(response.msg ?: "")
    }

    override fun onError(errorCode: String, errorMsg: String) {
        listener.onError(errorCode, errorMsg)
    }
}
