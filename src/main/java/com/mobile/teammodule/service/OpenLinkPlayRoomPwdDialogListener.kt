/*
 * Confirm handler for the room password dialog, which checks the typed password before joining. An
 * empty entry, or one whose length is not 6, toasts a hint and leaves the dialog open. A
 * six-character entry joins the host's room with that password, and OpenLinkPlayRoomPwdCallback
 * decides whether to close the dialog when the result comes back.
 */
package com.mobile.teammodule.service

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import alert.DialogDismisser
import com.mobile.commonmodule.dialog.CommonAlertInputDialog
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.teammodule.R

class OpenLinkPlayRoomPwdDialogListener(
    private val alertDialog: CommonAlertInputDialog,
    private val impl: TeamServiceImpl,
    private val hostUid: String, private val gameId: String, private val topActivity: Activity,
    private val callback: (code: Int, error: String?, data: Any?) -> Unit
) :
    DialogDismisser() {
    override fun onRight(dialog: Dialog?) {
        val password = alertDialog.inputContent
        if (!TextUtils.isEmpty(password)) {
            // The !! relies on the isEmpty check above having ruled out null; for example, 12345
            // gets the hint toast and 123456 goes on to join.
            if (password!!.length != 6) {
                ToastHelper.showText(topActivity.getString(R.string.team_dialog_room_input_pwd_edit_hint))
            } else {
                impl.joinLinkPlayRoom(
                    hostUid,
                    gameId,
                    password,
                    callback = OpenLinkPlayRoomPwdCallback(alertDialog, callback)
                )
            }
        } else {
            // Empty input toasts a different string from the wrong-length case.
            ToastHelper.showText(topActivity.getString(R.string.team_create_black_set_room_pwd_title))
        }
    }

}
