/*
 * Dialog button listener: the left button hands rid to LinkPlayManager.onClose with fixed flags,
 * and the right button asks the presenter to exit room rid for hostUid. Each button runs the super
 * handler first.
 */
package com.mobile.teammodule.presenter

import android.app.Dialog
import alert.DialogDismisser
import com.mobile.teammodule.strategy.LinkPlayManager

class ExitRoomErrorListener(private val rid: String, private val presenter: LinkPlayManagePresenter, private val hostUid: String) : DialogDismisser() {

    override fun onLeft(dialog: Dialog?) {
        super.onLeft(dialog)
        LinkPlayManager.onClose(false, rid, true, true)
    }

    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        presenter.exitRoom(hostUid, rid, true)
    }
}
