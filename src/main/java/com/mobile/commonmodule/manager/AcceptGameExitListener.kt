/*
 * Handles confirmation of the exit-game dialog. The right-hand button tears down the running game,
 * and the team room when flagged, then accepts the message through the shared presenter.
 */
package com.mobile.commonmodule.manager

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import alert.DialogDismisser
import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.service.ServiceRegistry.mGameService
import com.mobile.basemodule.service.ServiceRegistry.mTeamService
import com.mobile.commonmodule.entity.AppNotificationEntity
import com.mobile.commonmodule.manager.AppNotificationManager.mPresenter

class AcceptGameExitListener(
    private val activity: Activity,
    private val inInLinkPlayRoom: Boolean,
    private val msg: AppNotificationEntity,
    private val successCallback: (() -> Unit)?
) : DialogDismisser() {

    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        activity.sendBroadcast(Intent("event_virtual_game_kill_myself"))
        mGameService.closeGame()
        if (inInLinkPlayRoom) {
            mTeamService.exitRoom()
        }
        // The h5 game activity is looked up by class name at runtime. If loading or the Activity
        // cast fails, the exception is ignored and acceptance still runs.
        try { ActivityUtils.finishActivity(Class.forName("com.mobile.h5module.ui.H5GameActivity").asSubclass(Activity::class.java)) } catch (e: Exception) {}
        mPresenter.accept(msg, successCallback)
    }
}
