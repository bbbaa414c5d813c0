/*
 * Handles the right button by stopping the running game and giving up control through the team
 * service. It then starts the chosen game right away, with no delay.
 */
package com.mobile.gamemodule.strategy

import android.app.Dialog
import alert.DialogDismisser
import com.mobile.basemodule.service.ITeamService
import com.mobile.gamemodule.entity.GameDetailRespEntity

internal class GiveUpControlThenStartDialogListener(
    private val teamService: ITeamService,
    private val manager: GameStartManager,
    private val gameInfo: GameDetailRespEntity
) :
    DialogDismisser() {
    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        GamePlayingManager.playController.setActive(false)
        GamePlayingManager.exitGame()
        teamService.giveUpControl()
        manager.startPlay(gameInfo)
    }
}
