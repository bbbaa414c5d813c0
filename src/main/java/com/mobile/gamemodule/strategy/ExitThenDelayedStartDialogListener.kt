/*
 * Handles the right button by stopping the running game and showing a loading indicator, then
 * hiding it and starting the chosen game through the start manager after a delay.
 */
package com.mobile.gamemodule.strategy

import android.app.Dialog
import alert.DialogDismisser
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.gamemodule.entity.GameDetailRespEntity

internal class ExitThenDelayedStartDialogListener(
    private val manager: GameStartManager,
    private val gameInfo: GameDetailRespEntity
) :
    DialogDismisser() {
    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        GamePlayingManager.playController.setActive(false)
        GamePlayingManager.exitGame()
        manager.activity.showLoading()
        // Waits the heartbeat seconds times 1000 ms before starting the game. For example, a
        // heartbeat of 5 gives 5000 ms.
        manager.mHandler.postDelayed({
            manager.activity.dismissLoading()
            manager.startPlay(gameInfo)
        },
            CommonConfigManager.instance.getHeartbeatSeconds() * 1000L
        )
    }
}
