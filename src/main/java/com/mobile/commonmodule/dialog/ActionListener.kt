/*
 * Default callbacks for a BaseAlertDialog: left, right and close each dismiss the dialog if it is
 * not null, while focus changes and buyVip do nothing unless overridden.
 */
package com.mobile.commonmodule.dialog

import com.mobile.basemodule.dialog.BaseAlertDialog

interface ActionListener {
    fun onLeft(dialog: BaseAlertDialog?) {
        dialog?.dismiss()
    }

    fun onRight(dialog: BaseAlertDialog?) {
        dialog?.dismiss()
    }

    fun onClose(dialog: BaseAlertDialog?) {
        dialog?.dismiss()
    }

    fun onFocusChanged(hasFocus: Boolean, dialog: BaseAlertDialog) {

    }

    fun buyVip(dialog: BaseAlertDialog) {

    }
}
