/*
 * Callback for a check step: on false it continues into startGamePlay with the captured link-play
 * flag, game detail and auto flag. On true it stops.
 */
package com.mobile.gamemodule.strategy

import com.mobile.gamemodule.entity.GameDetailRespEntity

class StartGameAfterCheckCallback(
    private val linkPlay: Boolean,
    private val gameInfo: GameDetailRespEntity,
    private val isAuto: Boolean,
    private val manager: GameStartManager
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (!result) {
            manager.startGamePlay(linkPlay, gameInfo, isAuto)
        }
    }

}
