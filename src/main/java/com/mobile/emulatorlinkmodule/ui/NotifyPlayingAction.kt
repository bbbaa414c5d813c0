/*
 * Switches the activity to the playing UI state and records the game start through the presenter,
 * passing the team room name only in link-play mode. In link-play mode it also records the start
 * with the team service, using the game detail's gid.
 */
package com.mobile.emulatorlinkmodule.ui

import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.emulatorlinkmodule.strategy.EmulatorLinkPlayManager
import com.mobile.emulatorlinkmodule.strategy.UiState

class NotifyPlayingAction(val activity: EmulatorLinkPlayingActivity) {

    fun run() {
        activity.updateUi(UiState.Playing)
        activity.mPresenter.gameStartRecord(
            activity.mGameID ?: "",
            if (activity.linkPlay) ServiceRegistry.mTeamService.getRoomName() ?: "" else "",
            activity
        )
        if (activity.linkPlay) {
            ServiceRegistry.mTeamService.recordStartLinkPlay(EmulatorLinkPlayManager.getGameDetail()?.gid ?: "")
        }
    }
}
