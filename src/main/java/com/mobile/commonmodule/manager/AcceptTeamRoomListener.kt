/*
 * Handles confirmation of the team-room dialog. The right-hand button leaves the current room,
 * then accepts the message and passes the optional success callback to the presenter.
 */
package com.mobile.commonmodule.manager

import android.app.Dialog
import alert.DialogDismisser
import com.mobile.basemodule.service.ServiceRegistry.mTeamService
import com.mobile.commonmodule.entity.AppNotificationEntity
import com.mobile.commonmodule.manager.AppNotificationManager.mPresenter

class AcceptTeamRoomListener(
    private val msg: AppNotificationEntity,
    private val successCallback: (() -> Unit)?
) : DialogDismisser() {

    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        mTeamService.exitRoom()
        mPresenter.accept(msg, successCallback)
    }
}
