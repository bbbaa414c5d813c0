/*
 * Reports a live-status update's outcome to the callback, true on success and false on error,
 * always with an empty message. Errors run the base handling first.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.teammodule.entity.LinkPlayRoom

class UpdateLiveStatusObserver(private val callback: (Boolean, msg: String) -> Unit) : ResponseObserver<LinkPlayRoom>() {

    override fun onSuccess(response: LinkPlayRoom) {
        callback.invoke(true, "")
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        callback.invoke(false, "")
    }

}
