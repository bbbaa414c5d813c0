/*
 * Dialog listener that, on the right button, asks the presenter to remove the given user's mic
 * site with the callback; a null uid sends nothing.
 */
package com.mobile.teammodule.strategy

import alert.DialogDismisser
import android.app.Dialog
import com.mobile.commonmodule.entity.LoginUserInfoEntity

class RemoveMicSiteDialogListener(
    private val user: LoginUserInfoEntity,
    private val operator: LinkPlayOperator,
    private val callback: () -> Unit,
) : DialogDismisser() {

    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        user.uid?.let {
            operator.mPresenter.removeMicSite(it, callback)
        }
    }
}
