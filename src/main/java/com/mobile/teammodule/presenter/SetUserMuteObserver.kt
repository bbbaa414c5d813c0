/*
 * Forwards a non-null mute response to the callback. A null body is dropped silently, and errors
 * go to ResponseObserver.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.commonmodule.entity.UserMuteRespEntity

/**
 * 禁麦观察者
 */
class SetUserMuteObserver(private val callback: (UserMuteRespEntity) -> Unit) : ResponseObserver<UserMuteRespEntity>() {

    override fun onSuccess(response: UserMuteRespEntity?) {
        response?.let { callback.invoke(it) }
    }

}
