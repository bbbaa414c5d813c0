/*
 * On the right button it closes the earlier dialog and leaves a relay game: live is enabled and
 * then stopped, relay is marked inactive, the game is finished, then exited.
 */
package com.mobile.teammodule.strategy

import alert.DialogDismisser
import android.app.Dialog
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.gamemodule.strategy.GamePlayingManager

class RelayExitGameDialogListener(
    private val lastDialog: CommonAlertDialog,
    private val operator: LinkPlayOperator,
) : DialogDismisser() {

    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        lastDialog.dismiss()
        val manager = GamePlayingManager
        manager.liveState().setLiveEnabled(true)
        operator.stopLive()
        manager.relayState().setRelayActive(false)
        manager.playController.finishGame(
            LinkPlayManager.mGameInfo?.otherId ?: "", ZennoRioUtils.getAccountId(), ""
        )
        manager.exitGame()
    }
}
