/*
 * A gaming-flag callback that stops the task countdown only when nothing is running: not in game,
 * the flag is false, and no emulator process is running. If there is no top activity, it does
 * nothing.
 */
package com.mobile.commonmodule.manager

import com.blankj.utilcode.util.ActivityUtils
import com.mobile.commonmodule.manager.AppNotificationManager.isEmulatorProcessRunning
import com.mobile.commonmodule.manager.AppNotificationManager.isInGame
import com.mobile.commonmodule.manager.AppNotificationManager.stopTaskCountdown

internal object BackgroundStateHandler : (Boolean) -> Unit {

    override fun invoke(isGaming: Boolean) {
        ActivityUtils.getTopActivity()?.also { activity ->
            val isEmulatorLinking = isEmulatorProcessRunning(activity)
            val anyGaming = (isInGame(activity)
                    || isGaming
                    || isEmulatorLinking)
            if (!anyGaming) {
                stopTaskCountdown()
            }
        }
    }
}
