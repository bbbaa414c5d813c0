package com.mobile.commonmodule.navigator

import android.os.Parcelable
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The team module's screens.
 */
class TeamNavigator {

    /** Lets callers reach this navigator as navigator() as well as navigator. */
    operator fun invoke() = this

    fun openGameHall(gid: String) {
        ARouter.getInstance().build("/team/game_hall")
            .withString("team_game_hall_id", gid)
            .navigation()
    }

    /**
     * room: the link-play room, read as "param"; autoStart: start the game on entering, read as
     * "type"; startGameId: the game to start, read as "code".
     */
    fun toLinkPlayRoom(room: Parcelable? = null, autoStart: Boolean = false, startGameId: String = "") {
        ARouter.getInstance().build("/team/link_play_room")
            .withParcelable("param", room)
            .withBoolean("type", autoStart)
            .withString("code", startGameId)
            .navigation()
    }

    /**
     * Back to the link-play room from a game: queueType is read as "extra" ("1" when null), source
     * (why the game ended, e.g. "cloud_game_time_out") as "tag".
     */
    fun openTeamRoom(
        room: Parcelable? = null,
        autoStart: Boolean = false,
        startGameId: String? = null,
        queueType: String? = null,
        source: String = ""
    ) {
        ARouter.getInstance().build("/team/link_play_room")
            .withParcelable("param", room)
            .withBoolean("type", autoStart)
            .withString("code", startGameId ?: "")
            .withString("extra", queueType ?: "1")
            .withString("tag", source)
            .navigation()
    }

    fun openTeam(source: String = "") = openTeamRoom(source = source)

    // The other names callers open the team screens by.

    fun openLinkPlayRoom(room: Parcelable? = null) = toLinkPlayRoom(room)

    fun navigateToLinkPlayRoom(room: Parcelable?) = toLinkPlayRoom(room)

    fun navigateToTeam(room: Parcelable?) = toLinkPlayRoom(room)

    fun openReport(roomId: String) {
        ARouter.getInstance().build("/team/report_room")
            .withString("team_report_room_id", roomId)
            .navigation()
    }

    /** The members of the room whose host is huid (the room's online count opens it). */
    fun openOnlineUsers(huid: String) {
        ARouter.getInstance().build("/team/link_play_room_user")
            .withString("team_link_play_room_user_huid", huid)
            .navigation()
    }

    fun openEntryEffectSettings() {
        ARouter.getInstance().build("/team/entry_effect_settings").navigation()
    }

    fun toRoomSearch(gid: String) {
        ARouter.getInstance().build("/team/link_play_room_search")
            .withString("team_gid", gid)
            .navigation()
    }

    /**
     * 房间里的玩家（uid）：打开房间（rid）的举报页，roomType 为房间的类型（举报页读作 team_room_type），inGame 为在游戏中打开
     */
    fun joinRoom(rid: String, roomType: String, uid: String, inGame: Boolean) {
        ARouter.getInstance().build("/team/report_room")
            .withString("team_report_room_id", rid)
            .withString("team_room_type", roomType)
            .withString("team_report_uid", uid)
            .withBoolean("from", inGame)
            .navigation()
    }
}
