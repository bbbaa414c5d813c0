/*
 * First step of the open-room chain: it runs StopLogoutFactory's check on the activity and passes
 * OpenLinkPlayRoomAuthAction as the action to run, which then starts the real-name check.
 */
package com.mobile.teammodule.service

import android.app.Activity
import com.mobile.commonmodule.dialog.StopLogoutFactory

class OpenLinkPlayRoomStopLogoutAction(
    private val activity: Activity,
    private val impl: TeamServiceImpl,
    private val hostUid: String,
    private val gid: String,
) : () -> Unit {
    override fun invoke() {
        val stopLogoutFactory = StopLogoutFactory()
        stopLogoutFactory.check(activity, OpenLinkPlayRoomAuthAction(activity, impl, hostUid, gid))
    }
}
