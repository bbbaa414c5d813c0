/*
 * Dialog listener that, on the right button, asks the presenter to kick out the given user with
 * the loading flag and callback.
 */
package com.mobile.teammodule.strategy

import alert.DialogDismisser
import android.app.Dialog
import com.mobile.commonmodule.entity.LoginUserInfoEntity

class KickOutDialogListener(
    private val user: LoginUserInfoEntity,
    private val operator: LinkPlayOperator,
    private val showLoading: Boolean,
    private val callback: () -> Unit,
) : DialogDismisser() {

    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        // With a null uid no request is sent and the callback never runs.
        user.uid?.let {
            operator.mPresenter.kickOut(it, showLoading, callback)
        }
    }
}
