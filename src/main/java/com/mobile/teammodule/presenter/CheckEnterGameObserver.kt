/*
 * Answers a relay check with one Boolean. Success passes isRelayStartGame, and failure shows a
 * toast and passes false, so the caller hears back either way.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.RelayCheckBackEntity

class CheckEnterGameObserver(private val callback: (isSuccess: Boolean) -> Unit) :
    ResponseObserver<RelayCheckBackEntity>() {

    override fun onSuccess(response: RelayCheckBackEntity) {
        callback(response.isRelayStartGame)
    }

    override fun onError(e: Throwable) {
        ToastHelper.show(R.string.team_relay_check_is_relay_start_game_failed)
        callback(false)
    }

}
