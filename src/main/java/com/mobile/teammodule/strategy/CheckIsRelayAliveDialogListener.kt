/*
 * Dialog listener whose right button starts the game and then dismisses the earlier dialog given
 * as lastDialog; the left button only does the base handling.
 */
package com.mobile.teammodule.strategy

import alert.DialogDismisser
import android.app.Dialog
import com.mobile.basemodule.dialog.CommonAlertDialog

class CheckIsRelayAliveDialogListener(
    private val operator: LinkPlayOperator,
    private val lastDialog: CommonAlertDialog,
) : DialogDismisser() {

    override fun onLeft(dialog: Dialog?) {
        super.onLeft(dialog)
    }

    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        operator.startGame()
        lastDialog.dismiss()
    }
}
