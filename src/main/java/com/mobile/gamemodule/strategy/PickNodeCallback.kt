/*
 * Reacts to a node chosen in the node picker. A queue node dismisses the picker and either reopens
 * the queue dialog or returns to the running game. Picking another node while a game detail is
 * held asks for confirmation, checks the node through the owner's presenter, tears down the
 * current session and starts the node later; with no detail held the node starts at once.
 */
package com.mobile.gamemodule.strategy

import android.app.Dialog
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.entity.NodeItem
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.gamemodule.R
import com.mobile.gamemodule.dialog.PickGameNodeDialog
import alert.DialogDismisser

internal class PickNodeCallback(
    private val owner: GameStartManager
) : Function4<PickGameNodeDialog?, NodeItem, Boolean, Boolean, Unit> {

    override fun invoke(
        dialog: PickGameNodeDialog?,
        node: NodeItem,
        isQueueNode: Boolean,
        cannotChangeNode: Boolean
    ) {
        if (isQueueNode) {
            dialog?.dismiss()
            val gm = GamePlayingManager
            // If the game is neither queueing nor started, only the picker is dismissed.
            if (gm.gameState.isQueueing) {
                owner.showQueuingDialog()
            } else if (gm.gameState.isGameStarted) {
                gm.gameState.gameDetail?.let { entity ->
                    Navigator.getInstance().getGameNavigator().backToGame(entity, entity.isAliGame())
                }
            }
        } else if ((GamePlayingManager.gameState.gameDetail != null)) {
            val alertDialog = CommonAlertDialog(owner.activity)
            alertDialog.setCancelable(false)
            alertDialog.setTittle(owner.activity.getString(R.string.game_confirm_change_node))
            alertDialog.setMessage(
                owner.activity.getString(R.string.game_confirm_change_node_tips, node.name)
            )
            // Captured because the onRight parameter below shadows the name dialog.
            val pickDialog = dialog
            alertDialog.setOnAlertListener(object : DialogDismisser() {
                override fun onRight(dialog: Dialog?) {
                    // The base onRight runs only inside the result callback, after the node check
                    // answers, for either outcome.
                    owner.mPresenter.checkNodeEnable(
                        node.id ?: "",
                        owner.isLinkPlay
                    ) { canConnect, msg ->
                        super.onRight(dialog)
                        if (canConnect) {
                            val gm = GamePlayingManager
                            gm.playController.setActive(false)
                            gm.reset()
                            // startNode runs 500 ms after the session has been deactivated and
                            // reset.
                            owner.mHandler.postDelayed({
                                this@PickNodeCallback.startNode(pickDialog, node)
                            }, 500)
                        } else {
                            // A rejected node only clears the preparing flag; the current session
                            // keeps running.
                            GamePlayingManager.gameState.isPreparing = false
                        }
                    }
                }
            })
            alertDialog.show()
        } else {
            startNode(dialog, node)
        }
    }

    private fun startNode(dialog: PickGameNodeDialog?, node: NodeItem) {
        dialog?.dismiss()
        owner.mSelectedNode = node
        // Collection and login-supported games first request detail data for the node's gid,
        // passing the host uid only when link-playing.
        val isCloudQueueGame = owner.mGameInfo?.isCollectionGame == true
        val isLoginGame = owner.mGameInfo?.isAliSupportLoginGame == true
        if (isCloudQueueGame || isLoginGame) {
            owner.mGameDetailPresenter.requestData(
                node.gid ?: "",
                if (owner.isLinkPlay) (ServiceRegistry.mTeamService.getHostUid() ?: "")
                else "",
                owner.activity,
                1
            )
        } else {
            // Other games reuse the loaded info with otherId set to the node's gameId and start
            // without showing the picker again.
            owner.mGameInfo?.otherId = node.gameId ?: ""
            owner.startGame(showNodePicker = false)
        }
    }
}
