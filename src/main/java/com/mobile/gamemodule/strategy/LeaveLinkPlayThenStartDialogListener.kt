/*
 * Handles the confirm button of a dialog. It marks the play controller inactive and looks up the
 * team's link-play game; when that game has an otherId, it stops that game, asks the presenter to
 * join the host's game if a host uid exists, and stops the live stream. It then starts the chosen
 * game.
 */
package com.mobile.gamemodule.strategy

import android.app.Dialog
import alert.DialogDismisser
import com.mobile.basemodule.service.ITeamService
import com.mobile.gamemodule.entity.GameDetailRespEntity

internal class LeaveLinkPlayThenStartDialogListener(
    private val teamService: ITeamService,
    private val manager: GameStartManager,
    private val gameInfo: GameDetailRespEntity
) :
    DialogDismisser() {
    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        GamePlayingManager.playController.setActive(false)
        (teamService.getLinkPlayGame() as? GameDetailRespEntity)?.otherId?.let {
            GamePlayingManager.stopGame(it, false)
            teamService.getHostUid()?.let { name -> manager.mPresenter.jointOtherGame(name) }
            teamService.stopLive()
        }
        // This runs whether or not the linked game was found.
        manager.startPlay(gameInfo)
    }
}
