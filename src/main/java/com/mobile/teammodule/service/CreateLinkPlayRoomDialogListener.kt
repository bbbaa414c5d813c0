/*
 * Right-button handler for the create-room dialog: after the base handling, it stores the checkbox
 * choice and then enters the game's link-play flow.
 */
package com.mobile.teammodule.service

import android.app.Dialog
import android.content.Context
import alert.DialogDismisser
import com.mobile.commonmodule.dialog.CommonCheckBoxDialog
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.gamemodule.entity.GameDetailRespEntity

class CreateLinkPlayRoomDialogListener(
    private val checkBoxDialog: CommonCheckBoxDialog,
    private val impl: TeamServiceImpl,
    private val context: Context,
    private val gameInfo: GameDetailRespEntity
) :
    DialogDismisser() {

    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        // The agreement is saved under the user's uid only when the box is ticked; an unticked box
        // leaves any earlier saved value as it was.
        if (checkBoxDialog.checkBoxStatus) {
            DaoMmkv.setTeamAgreeCreateRoomDialog(ZennoRioUtils.getUid(), true)
        }
        // Runs whether or not the box was ticked.
        impl.enterLinkPlayGame(context, gameInfo.gid)
    }
}
