/*
 * On the right button it sends the recycle-control request, disposes mCountDisposable if it is
 * set, then runs the callback.
 */
package com.mobile.teammodule.strategy

import alert.DialogDismisser
import android.app.Dialog

class RecycleControlActionDialogListener(
    private val operator: LinkPlayOperator,
    private val uid: String,
    private val callback: () -> Unit,
) : DialogDismisser() {

    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        operator.mPresenter.recycleControl(uid)
        operator.mCountDisposable?.dispose()
        callback.invoke()
    }
}
