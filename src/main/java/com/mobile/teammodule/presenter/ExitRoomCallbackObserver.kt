/*
 * Runs the supplied callback only when the exit request succeeds, and leaves errors to the base
 * ResponseObserver handling.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.net.common.ResponseObserver

/**
 * 回调式网络请求观察者
 */
class ExitRoomCallbackObserver(
    private val callback: () -> Unit
) : ResponseObserver<String>(true) {

    override fun onSuccess(response: String?) {
        callback()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
    }
}
