/*
 * On the dialog's right button, leaves the team room and then starts the held game through the
 * given manager; the other buttons keep the default DialogDismisser handling.
 */
package com.mobile.gamemodule.strategy

import android.app.Dialog
import alert.DialogDismisser
import com.mobile.basemodule.service.ITeamService
import com.mobile.gamemodule.entity.GameDetailRespEntity

internal class ExitRoomThenStartDialogListener(
    private val teamService: ITeamService,
    private val manager: GameStartManager,
    private val gameInfo: GameDetailRespEntity
) :
    DialogDismisser() {
    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        // The kick-out notice goes out before the new game starts.
        teamService.exitRoom()
        manager.startPlay(gameInfo)
    }
}
