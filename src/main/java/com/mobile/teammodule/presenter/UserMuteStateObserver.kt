/*
 * Passes a non-null mute state response to the callback; a null response is dropped, so the caller
 * may get no reply.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.commonmodule.entity.UserMuteRespEntity

class UserMuteStateObserver(
    private val callback: (entity: UserMuteRespEntity) -> Unit
) : ResponseObserver<UserMuteRespEntity>() {

    override fun onSuccess(response: UserMuteRespEntity?) {
        if (response != null) {
            callback(response)
        }
    }
}
