package com.mobile.gamemodule.strategy

import android.app.Dialog
import alert.DialogDismisser
import com.mobile.basemodule.service.ITeamService
import com.mobile.gamemodule.entity.GameDetailRespEntity

internal class StartGamePlayDialog6(
    private val teamService: ITeamService,
    private val manager: GameStartManager,
    private val gameInfo: GameDetailRespEntity
) :
    DialogDismisser() {
    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        // The steps match GiveUpControlThenStartDialogListener: mark stopped, exit, give up control, then start.
        GamePlayingManager.playController.setActive(false)
        GamePlayingManager.exitGame()
        teamService.giveUpControl()
        manager.startPlay(gameInfo)
    }
}
