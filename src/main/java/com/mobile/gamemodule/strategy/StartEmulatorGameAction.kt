package com.mobile.gamemodule.strategy

import com.mobile.gamemodule.entity.GameDetailRespEntity

internal class StartEmulatorGameAction(
    private val manager: GameStartManager,
    private val isChangeGame: Boolean,
    private val gameInfo: GameDetailRespEntity
) : () -> Unit {
    override fun invoke() {
        // Without an operator the game is opened directly
        val ready = manager.mOperator?.readyToStart(isChangeGame) ?: true
        // A false result from readyToStart stops here without opening.
        if (ready) manager.openEmulatorGame(gameInfo)
    }
}
