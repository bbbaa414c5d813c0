/*
 * Applies the result of switching safety mode to GamePlayingManager.guard. The UID limit flag
 * takes isOpen only when the server reports success and is otherwise set to its opposite. The room
 * info refresh is notified after every outcome.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.teammodule.entity.SafetyModeResult
import com.mobile.teammodule.strategy.LinkPlayManager

class SetSafetyModeObserver(private val isOpen: Boolean) : ResponseObserver<SafetyModeResult>() {

    override fun onError(e: Throwable) {
        // A failed request leaves the flag opposite to the requested state; for example,
        // isOpen=true gives false.
        GamePlayingManager.guard.isUidLimitEnabled = !isOpen
        LinkPlayManager.notifyRefreshRoomInfo()
    }

    override fun onSuccess(response: SafetyModeResult) {
        if (response.isSuccess) {
            GamePlayingManager.guard.isUidLimitEnabled = isOpen
        } else {
            GamePlayingManager.guard.isUidLimitEnabled = !isOpen
        }
        LinkPlayManager.notifyRefreshRoomInfo()
    }

}
