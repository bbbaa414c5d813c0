/*
 * Turns a two-button dialog into one boolean callback: the left button reports false and the right
 * button reports true.
 */
package com.mobile.teammodule.service

import android.app.Dialog
import alert.DialogDismisser

internal class ChangeLinkPlayRoomDialogCallback(
    private val callback: (isConfirm: Boolean) -> Unit
) : DialogDismisser() {
    override fun onLeft(dialog: Dialog?) {
        // The base class handles the click before the callback runs.
        super.onLeft(dialog)
        callback(false)
    }

    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        callback(true)
    }
}
