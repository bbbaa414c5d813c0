/*
 * Builds a new exit-queue dialog on each call and wires its listener to the queue dialog and to
 * the new dialog itself.
 */
package com.mobile.gamemodule.dialog

import android.content.Context

class ExitQueueDialogProvider(
    private val context: Context,
    private val gameQueueDialog: GameQueueDialog,
) : () -> GameExitQueueDialog {
    override fun invoke(): GameExitQueueDialog = GameExitQueueDialog(context).apply {
        mListener = ExitQueueListener(gameQueueDialog, this, context)
    }
}
