package com.mobile.commonmodule.navigator

import com.alibaba.android.arouter.launcher.ARouter

/**
 * The team module's screens.
 */
class TeamNavigator {

    /** Lets callers reach this navigator as navigator() as well as navigator. */
    operator fun invoke() = this

    fun openGameHall(gid: String) {
        ARouter.getInstance().build("/team/game_hall")
            .withString("id", gid)
            .navigation()
    }

    // The other names callers open the team screens by.

    fun openReport(roomId: String) {
        ARouter.getInstance().build("/team/report_room")
            .withString("team_report_room_id", roomId)
            .navigation()
    }

    fun toRoomSearch(gid: String) {
        ARouter.getInstance().build("/team/link_play_room_search")
            .withString("team_gid", gid)
            .navigation()
    }
}
