/*
 * Handles the reply to an account state check and, on every path, ends by calling
 * WrCGGameOperator.invokeReleasePlayer with the stored operator and player. When handRemain is not
 * positive, it first calls ZennoRioManager.setHangGame with 270. An error reply to the check
 * releases at once.
 */
package com.zennorio.paas.engine.wr

import com.zennorio.paas.ZennoRioManager
import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.model.ZennoRioStateInfo
import com.light.core.api.ILightPlay

internal class GameStateListener(
        private val accountId: String?,
        private val accountToken: String?,
        private val operator: WrCGGameOperator,
        private val player: ILightPlay?
):OnCGGameInfoListener<ZennoRioStateInfo>{
    override fun onResponse(info: ZennoRioStateInfo) {
        // Zero counts as none left, so only a strictly positive handRemain skips the setHangGame
        // request.
        if (info.handRemain > 0) WrCGGameOperator::invokeReleasePlayer.invoke(operator, player)
        else {
            // No hang time left: request it first, then release the player whatever the outcome
            ZennoRioManager.setHangGame(
                    accountId?:"",
                    accountToken?:"",
                    270,
                    object : OnCGGameInfoListener<String> {
                        override fun onResponse(info: String) {
                            WrCGGameOperator::invokeReleasePlayer.invoke(operator, player)
                        }

                        override fun onError(errorCode: String, errorMsg: String) {
                            WrCGGameOperator::invokeReleasePlayer.invoke(operator, player)
                        }

                    }
            )
        }
    }

    override fun onError(errorCode: String, errorMsg: String) {
        WrCGGameOperator::invokeReleasePlayer.invoke(operator, player)
    }
}
