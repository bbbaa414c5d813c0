/*
 * Turns a string request's outcome into a Boolean for the callback: true on success whatever the
 * body, false on any error.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.net.common.ResponseObserver

class SetArchiveStateObserver(private val callback: (Boolean) -> Unit) : ResponseObserver<String>() {

    override fun onError(e: Throwable) {
        callback.invoke(false)
    }

    override fun onSuccess(response: String?) {
        callback.invoke(true)
    }
}
