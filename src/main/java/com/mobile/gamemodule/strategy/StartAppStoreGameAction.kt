/*
 * Passes the app store start check to the manager's operator; without one, nothing happens.
 */
package com.mobile.gamemodule.strategy

internal class StartAppStoreGameAction(private val manager: GameStartManager, private val isDownComplete: Boolean) : () -> Unit {
    override fun invoke() {
        manager.mOperator?.checkPlayAppStoreGame(isDownComplete)
    }
}
