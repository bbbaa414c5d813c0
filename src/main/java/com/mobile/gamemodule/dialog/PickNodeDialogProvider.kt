/*
 * Creates a node-picking dialog in queueing mode for the current node, and routes the user's
 * selections to a NodeSwitchHandler bound to the queue dialog.
 */
package com.mobile.gamemodule.dialog

import android.content.Context
import com.mobile.gamemodule.strategy.GamePlayingManager

class PickNodeDialogProvider(
    private val context: Context,
    private val gameQueueDialog: GameQueueDialog,
) : () -> PickGameNodeDialog? {
    override fun invoke(): PickGameNodeDialog? {
        val currentNode = GamePlayingManager.gameState.nodeInfo
        // Returns null when no node info is known yet, so callers must handle a missing dialog.
        return currentNode?.let {
            PickGameNodeDialog(
                context = context,
                nodeInfo = currentNode,
                isQueueing = true,
                callback = NodeSwitchHandler(gameQueueDialog)
            )
        }
    }
}
