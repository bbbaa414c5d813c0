/*
 * Handles one info notification by its numeric code: two codes raise or lower the status counter
 * in EmulatorLinkPlayManager, two refresh the menu status, one shows msg in a single-button popup
 * and one closes it, one is ignored, and all others become a toast. The activity's netErrorPop
 * field links the show and close branches.
 */
package com.mobile.emulatorlinkmodule.ui

import android.view.Gravity
import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.emulatorlinkmodule.strategy.EmulatorLinkPlayManager
import org.json.JSONObject

internal class NotifyOnInfoAction(private val activity: EmulatorLinkPlayingActivity, val code: Int, val msg: String?) {
    fun run() {
        LogUtils.dTag("notifyOnInfo", code, msg, EmulatorLinkPlayManager.isGameRunning())
        when (code) {
            2001 -> EmulatorLinkPlayManager.setStatus(EmulatorLinkPlayManager.getStatus() + 1)
            2002 -> {
                EmulatorLinkPlayManager.setStatus(EmulatorLinkPlayManager.getStatus() - 1)
                var playerId: String? = null
                try {
                    // A null msg, non-JSON text or a missing playerId key throws, and the empty
                    // catch leaves playerId null so the host check below is skipped.
                    playerId = JSONObject(msg ?: "").getString("playerId")
                } catch (e: Exception) {
                }
                // A null host_id never equals the parsed non-null playerId, so no restart follows.
                if (activity.linkPlay && playerId != null) {
                    val hostId = EmulatorLinkPlayManager.getGameDetail()?.emulatorLinkPrepareInfo?.host_id
                    // 是房主拔线
                    if (hostId == playerId) {
                        EmulatorLinkPlayManager.startInitEmulatorLink(activity.linkPlay)
                    }
                }
            }
            2003, 2004 -> activity.updateMenuGameStatus()
            2005 -> {
                // A popup is built only when none exists or the current one is hidden, so repeats
                // do not stack; storing it lets 2007 close it.
                if (activity.netErrorPop == null || activity.netErrorPop?.isShow == false) {
                    activity.netErrorPop =
                        AlertPopFactory.showPopup(
                            activity,
                            AlertPopFactory.Builder()
                                .modeTwo()
                                .setContentGravity(Gravity.START)
                                .setOnTouchOutside(false)
                                .setContentString(msg)
                                .setSingle(true)
                        )
                }
            }
            // Matched explicitly so this code is ignored rather than reaching the toast.
            2006 -> {
            }
            2007 -> {
                // Does nothing when no popup was created.
                activity.netErrorPop?.dismiss()
            }
            else -> activity.toast(msg)
        }
    }
}
