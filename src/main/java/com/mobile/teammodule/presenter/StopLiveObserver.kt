/*
 * Observer that discards both the room returned on success and any error, overriding the base
 * error handling as well.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.teammodule.entity.LinkPlayRoom

class StopLiveObserver : ResponseObserver<LinkPlayRoom>() {

    override fun onSuccess(response: LinkPlayRoom) {
        // ignore
    }

    override fun onError(e: Throwable) {
        // ignore
    }
}
