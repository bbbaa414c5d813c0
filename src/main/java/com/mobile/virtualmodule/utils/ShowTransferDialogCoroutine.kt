/*
 * Shows the transfer dialog for the current game when asked to, then always dispatches a first
 * transfer step for the game ID.
 */
package com.mobile.virtualmodule.utils

import android.app.Activity
import com.mobile.virtualmodule.dialog.VirtualGameTransferDialog

internal suspend fun showTransferDialog(isShowDialog: Boolean, activity: Activity, gameID: String) {
    if (isShowDialog) {
        // A new dialog is built only when none is stored or the stored one is hidden, so repeated
        // calls do not stack dialogs.
        if (VirtualGameManager.transferDialog == null || !VirtualGameManager.transferDialog!!.isShowing()) {
            val transferDialog = VirtualGameTransferDialog(activity, VirtualGameManager.gameInfo)
            transferDialog.onTransferListener = ShowTransferDialogListener(gameID)
            VirtualGameManager.transferDialog = transferDialog
            VirtualGameManager.transferDialog?.show()
        }
    }
    // This is dispatched whether or not a dialog was shown.
    VirtualGameManager.observerHub.dispatchTransferStep(gameID, 0.001)
}
