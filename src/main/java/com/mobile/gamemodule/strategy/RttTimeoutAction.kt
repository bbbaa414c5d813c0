/*
 * When invoked, ends the node latency check through the manager's onCheckRttDone.
 */
package com.mobile.gamemodule.strategy

/**
 * desc   : 节点延时检查处理
 */
class RttTimeoutAction(private val manager: GameStartManager) : () -> Unit {
    override fun invoke() {
        manager.onCheckRttDone()
    }
}
