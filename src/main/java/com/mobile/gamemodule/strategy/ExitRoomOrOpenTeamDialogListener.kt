/*
 * Handles the two buttons of a team dialog: the left button leaves the current team room through
 * the team service, and the right button opens the team screen instead.
 */
package com.mobile.gamemodule.strategy

import android.app.Dialog
import alert.DialogDismisser
import com.mobile.basemodule.service.ITeamService
import com.mobile.commonmodule.navigator.Navigator

internal class ExitRoomOrOpenTeamDialogListener(private val teamService: ITeamService) : DialogDismisser() {
    override fun onLeft(dialog: Dialog?) {
        super.onLeft(dialog)
        teamService.exitRoom()
    }

    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        Navigator.getInstance().getTeamNavigator().navigateToTeam(
            null
        )
    }
}
