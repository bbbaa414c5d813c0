/*
 * Suspending game start sequence. It initialises the emulator link, runs the download check,
 * prepares link play if needed, then starts the game with an OpenGameListener. Each step waits for
 * the one before it.
 */
package com.mobile.emulatorlinkmodule.strategy

import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.emulatorlinkmodule.ui.EmulatorLinkPlayingActivity
import android.widget.FrameLayout
import kotlin.jvm.internal.Ref

suspend fun loadGameTask(
    name: String,
    linkPlay: Boolean,
    activity: EmulatorLinkPlayingActivity,
    soUrl: String,
    gameUrl: String,
    gid: String,
    viewGroup: FrameLayout
) {
    EmulatorLinkPlayManager.instance.run {
        val hostId = (gameDetail?.emulatorLinkPrepareInfo)?.host_id
        LogUtils.dTag("temp loadgame", "name->$name", "linkPlay->$linkPlay", "playerIndex->${getTeamControlState()}", "hostid->${hostId}")
        // The host flag is read once and wrapped in a ref that is shared with gamePrepare and the
        // listener.
        val isHost = Ref.BooleanRef().apply { element = ServiceRegistry.mTeamService.isHost() }
        startInitEmulatorLink(linkPlay)
        checkDownload(activity, soUrl, gameUrl, name, gid)
        if (linkPlay) gamePrepare(isHost.element)
        // If plugin is null, the game is not started and no listener callbacks follow.
        plugin?.startGame(activity, viewGroup, OpenGameListener(linkPlay, isHost))
    }
}
