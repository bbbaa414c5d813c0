/*
 * Wraps the join result from the password dialog. Every code except -1004 dismisses the dialog, so
 * -1004 leaves it open for another try. The result is then passed unchanged to the caller's
 * callback.
 */
package com.mobile.teammodule.service

import com.mobile.commonmodule.dialog.CommonAlertInputDialog

class OpenLinkPlayRoomPwdCallback(
    private val alertDialog: CommonAlertInputDialog,
    private val callback: (code: Int, error: String?, data: Any?) -> Unit
) :
    (Int, String?, Any?) -> Unit {
    override fun invoke(code: Int, error: String?, data: Any?) {
        if (code != -1004) {
            alertDialog.dismiss()
        }
        callback.invoke(code, error, data)
    }
}
