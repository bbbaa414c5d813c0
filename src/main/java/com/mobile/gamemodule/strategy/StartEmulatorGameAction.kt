package com.mobile.gamemodule.strategy

import com.mobile.gamemodule.entity.GameDetailRespEntity

internal class StartEmulatorGameAction(
    private val manager: GameStartManager,
    private val isChangeGame: Boolean,
    private val gameInfo: GameDetailRespEntity
) : () -> Unit {
    override fun invoke() {
        // Without an operator the game is opened directly
        val p = manager.mOperator?.readyToStart(isChangeGame) ?: true
        // A false result from readyToStart2 stops here without opening.
        if (p) manager.openEmulatorGame(gameInfo)
    }
}
