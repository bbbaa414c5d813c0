/*
 * Click handler that only dismisses the given OperateDialog.
 */
package com.mobile.commonmodule.msg.ui

import android.view.View

class CancelClickListener(private val dialog: OperateDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
