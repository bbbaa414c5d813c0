package com.mobile.commonmodule.manager

import android.app.Activity
import com.mobile.basemodule.service.ServiceRegistry

/**
 * Where tapping a message of the message centre goes: the message names a jump type and its
 * target, which the app's common jump opens.
 */
object MsgJumpHelper {

    fun msgJumpAction(activity: Activity?, type: String?, target: String) {
        if (activity == null || type.isNullOrEmpty()) return
        ServiceRegistry.mGameService.commonAction(type, target)
    }
}
