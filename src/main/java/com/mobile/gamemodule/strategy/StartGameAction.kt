/*
 * Deferred action that calls the operator's startGame with the auto and link-play flags captured
 * at construction.
 */
package com.mobile.gamemodule.strategy

import com.mobile.gamemodule.strategy.gamestart.IGameStartOperator

internal class StartGameAction(
    private val operator: IGameStartOperator,
    private val isAuto: Boolean,
    private val linkPlay: Boolean
) : () -> Unit {
    override fun invoke() {
        operator.startGame(isAuto, linkPlay = linkPlay)
    }

}
