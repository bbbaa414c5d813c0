package com.mobile.gamemodule

import com.mobile.commonmodule.cgsdkplugin.CZennoRioStateInfo
import com.mobile.commonmodule.cgsdkplugin.COnCGGameInfoListener
import com.mobile.gamemodule.strategy.GamePlayingManager

internal class ZennoRioHelperCheckIsRelayAlive(
    private val accountId: String,
    private val callback: (success: Boolean, isGamePlaying: Boolean) -> Unit
) : COnCGGameInfoListener<CZennoRioStateInfo> {

    /**
     * An error reports the request as failed and the game as not playing.
     */
    override fun onError(errorCode: String, errorMsg: String) = callback(false, false)

    override fun onResponse(info: CZennoRioStateInfo) {
        // Only a game hosted by this account, with a non-empty controlUser and state 3, 4 or 5,
        // counts as playing; the game state is then set to status 3.
        if (info.hostId == accountId && info.controlUser.isNotEmpty() &&
            (info.state == 3 || info.state == 4 || info.state == 5)
        ) {
            GamePlayingManager.gameState.apply {
                gameStatus = 3
                currentGameId = info.gameId
            }
            callback(true, true)
            return
        }
        callback(true, false)
    }
}
