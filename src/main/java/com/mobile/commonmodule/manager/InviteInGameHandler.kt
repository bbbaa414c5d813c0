/*
 * Shows the queued in-game replies in one invite dialog once no gaming source is active. The
 * dialog gets a copy of the list before it is cleared, so each message is shown once. While
 * gaming, the messages stay queued for a later call.
 */
package com.mobile.commonmodule.manager

import android.app.Activity
import com.mobile.basemodule.service.IGameService
import com.mobile.basemodule.service.ServiceRegistry.mSocialService
import com.mobile.commonmodule.manager.AppNotificationManager.replyInGameMsg

internal class InviteInGameHandler(
    private val service: IGameService,
    private val activity: Activity
) : (Boolean) -> Unit {
    override fun invoke(isGaming: Boolean) {
        val isGamingFlag = (service.ish5Gaming()
                || service.isGaming()
                || service.isEmulatorLinking()
                || isGaming)
        if (replyInGameMsg.isNotEmpty() && !isGamingFlag) {
            mSocialService.showInviteDialog(
                activity,
                ArrayList(replyInGameMsg))
            replyInGameMsg.clear()
        }
    }
}
