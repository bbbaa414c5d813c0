/*
 * Notifies the manager of a virtual kill only on a false result.
 */
package com.mobile.gamemodule.strategy

private class VirtualKillCallback(private val manager: GameStartManager) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (!isSuccess) manager.notificationVirtualKill()
    }
}
