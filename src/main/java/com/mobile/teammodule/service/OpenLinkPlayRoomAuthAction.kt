/*
 * Starts a real-name check on the given activity with the arguments "3" and true.
 * OpenLinkPlayRoomRealNameListener decides what follows, including the final openLinkPlayRoom
 * call.
 */
package com.mobile.teammodule.service

import android.app.Activity
import com.mobile.commonmodule.utils.AuthCheckUtil

class OpenLinkPlayRoomAuthAction(
    private val activity: Activity,
    private val impl: TeamServiceImpl,
    private val hostUid: String,
    private val gid: String
) : () -> Unit {
    override fun invoke() {
        AuthCheckUtil.checkRealName(
            "3",
            activity,
            true,
            OpenLinkPlayRoomRealNameListener(impl, hostUid, gid)
        )
    }
}
