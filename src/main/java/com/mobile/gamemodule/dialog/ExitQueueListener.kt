/*
 * Handles the three choices offered by the exit-queue dialog: going to VIP behind a login check,
 * giving up the queue, or returning to the queue dialog.
 */
package com.mobile.gamemodule.dialog

import android.content.Context
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.gamemodule.strategy.GamePlayingManager

class ExitQueueListener(
    private val gameQueueDialog: GameQueueDialog,
    private val exitDialog: GameExitQueueDialog,
    private val context: Context,
) : GameExitQueueDialog.GameExitQueueDialogListener {

    override fun gotoVip() {
        exitDialog.dismiss()
        CommonLoginCheckUtils.checkLogin(
            context = context,
            block = GotoVipAction(gameQueueDialog, exitDialog)
        )
    }

    override fun exit() {
        gameQueueDialog.dismiss()
        // Clears the node-switch statistic that NodeSwitchHandler may have set, so it is not
        // reported after the queue is given up.
        GamePlayingManager.gameState.nodeSwitchStat = null
        gameQueueDialog.mCallback?.onGiveUp()
    }

    override fun cancel() {
        gameQueueDialog.show()
    }
}
