/*
 * Reports a live-state query through one callback. Success passes true with the response, and
 * failure prints the trace and passes false with a default MessageLiveState, never null.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.teammodule.entity.MessageLiveState

class LiveStatusObserver(private val callback: (isSuccess: Boolean?, data: MessageLiveState?) -> Unit) :
    ResponseObserver<MessageLiveState>() {

    override fun onSuccess(response: MessageLiveState) {
        callback(true, response)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        callback(false, MessageLiveState())
    }

}
