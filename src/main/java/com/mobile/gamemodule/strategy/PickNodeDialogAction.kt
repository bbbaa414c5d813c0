/*
 * Action that shows node picking. When an operator exists, it is given the job. Otherwise it
 * starts a node check if one isn't running, then shows a node dialog built lazily from the cached
 * node info.
 */
package com.mobile.gamemodule.strategy

import com.mobile.gamemodule.dialog.PickGameNodeDialog

class PickNodeDialogAction(private val manager: GameStartManager) : () -> Unit {
    override fun invoke() {
        val gameOperator = manager.mOperator
        if (gameOperator != null) {
            gameOperator.showPickNodeDialog()
            return
        }
        if (!manager.isCheckingNode) {
            //加载节点中。。。
            manager.checkNode()
        }
        // The dialog is built once and reused; while mNodeInfo is null, nothing is built and the
        // two calls below do nothing.
        if (manager.mPickNodeDialog == null) {
            manager.mNodeInfo?.let {
                manager.mPickNodeDialog = PickGameNodeDialog(
                    manager.activity, it, false,
                    manager.pickNodeCallback
                )
            }
        }
        manager.mPickNodeDialog?.checkWaitingTime(true)
        manager.mPickNodeDialog?.show()
    }

}
