/*
 * Bridges queue dialog events to GameStartManager and GamePlayingManager. Channel switches,
 * float-window requests and node switches are forwarded to the manager. A node list refresh uses
 * the same not-already-checking guard as the other node checks. Giving up records an analytics
 * event, resets the play state, exits the game and clears the manager's queue dialog.
 */
package com.mobile.gamemodule.strategy

import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.entity.NodeItem
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.gamemodule.dialog.GameQueueDialog
import com.mobile.gamemodule.dialog.PickGameNodeDialog

class QueueDialogCallback(private val manager: GameStartManager) :
    GameQueueDialog.GameQueueDialogCallback {
    override fun switchToExpressWay() {
        manager.switchToExpress()
    }


    override fun switchToDedicatedChannel() {
        manager.switchToDedicated()
    }


    override fun updateNodeList() {
        if (!manager.isCheckingNode) {
            //加载节点中。。。
            manager.checkNode()
        }
    }

    override fun requestShowFloatWindow(
        openSetting: Boolean,
        showChat: Boolean,
        callback: ((Boolean) -> Unit)?
    ): Boolean {
        return manager.showFloatWindow(openSetting, showChat, callback)
    }


    override fun onGiveUp() {
        // A missing node name or game id is sent as an empty string.
        val nodeName = manager.mQueueResult?.nodeName ?: ""
        val gameID = GamePlayingManager.gameState.gameDetail?.gid ?: ""
        AnalyticEventUploadUtils.uploadQueueEvent(
            action = 14,
            nodeName = nodeName,
            gameID = gameID,
            currentQueueingNum = GamePlayingManager.gameState.queueIndex,
            queueTime = GamePlayingManager.queueState.queueTime,
            time = System.currentTimeMillis()
        )
        GamePlayingManager.gameState.playState = 0
        GamePlayingManager.exitGame()
        // Only a team member who isn't leader gets the float window, shown without opening
        // settings.
        if (ServiceRegistry.mTeamService.isInTeam() && !ServiceRegistry.mTeamService.isLeader()) {
            manager.showFloatWindow(false, true, null)
        }
        // Nulling the field after dismissing means the next queue dialog must be created anew.
        manager.mQueueDialog?.dismiss()
        manager.mQueueDialog = null
    }

    override fun useTempCard() {
         // "0" is passed as the operation argument.
         manager.mPresenter.doTempCardOperate("0")
    }


    override fun onSwitchNode(
        dialog: PickGameNodeDialog?,
        node: NodeItem,
        isSameNode: Boolean,
        fromUser: Boolean
    ) {
        manager.pickNodeCallback.invoke(dialog, node, isSameNode, fromUser)
    }


}
