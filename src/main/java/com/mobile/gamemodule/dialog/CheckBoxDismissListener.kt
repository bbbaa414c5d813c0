/*
 * On dismiss, stores the mini-width setting as true when the dialog's checkbox was checked. An
 * unchecked box leaves the stored value as it was.
 */
package com.mobile.gamemodule.dialog

import android.content.DialogInterface
import com.mobile.commonmodule.dialog.CommonCheckBoxDialog
import com.mobile.commonmodule.utils.DaoMmkv

class CheckBoxDismissListener(private val dialog: CommonCheckBoxDialog) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        if (dialog.checkBoxStatus) {
            DaoMmkv.gameMiniWidth = true
        }
    }

}
