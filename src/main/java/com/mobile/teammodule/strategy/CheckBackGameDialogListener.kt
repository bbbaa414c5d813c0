/*
 * Dialog listener for the back-to-game error dialog: both buttons clear the operator's stored
 * dialog reference, and the right button then starts the game.
 */
package com.mobile.teammodule.strategy

import alert.DialogDismisser
import android.app.Dialog

class CheckBackGameDialogListener(
    private val operator: LinkPlayOperator,
) : DialogDismisser() {

    override fun onLeft(dialog: Dialog?) {
        super.onLeft(dialog)
        operator.mBackGameErrorDialog = null
    }

    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        operator.mBackGameErrorDialog = null
        operator.startGame()
    }
}
