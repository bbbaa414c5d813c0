/*
 * Marks the game account as registered in LinkPlayManager.mInfo only when the response state is
 * 100; a null response or any other state changes nothing.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.teammodule.entity.LinkPlayRoomStateInfo
import com.mobile.teammodule.strategy.LinkPlayManager

class RegisterGameAccountIdObserver : ResponseObserver<LinkPlayRoomStateInfo>() {

    override fun onSuccess(response: LinkPlayRoomStateInfo?) {
        if (response?.state == 100) {
            LinkPlayManager.mInfo.setAccountRegistered(true)
        }
    }
}
