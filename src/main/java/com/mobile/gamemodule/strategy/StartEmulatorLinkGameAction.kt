/*
 * Only calls the operator's readyToStart, ignoring its result; with no operator, nothing happens.
 */
package com.mobile.gamemodule.strategy

internal class StartEmulatorLinkGameAction(
    private val manager: GameStartManager,
    private val isChangeGame: Boolean
) : () -> Unit {
    override fun invoke() {
        manager.mOperator?.readyToStart(isChangeGame)
    }
}
