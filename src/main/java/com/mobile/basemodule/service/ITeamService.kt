package com.mobile.basemodule.service

import android.content.Context
import android.os.Parcelable
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.list.BaseListFragment

/**
 * Every member but the five without a body has a default, so an implementation overrides only what
 * it supports; the defaults report no room, no host and no control.
 */
interface ITeamService {

    /**
     * 获取游戏Fragment
     */
    fun getGameFragment(isInGame: Boolean): BaseFragment?

    /**
     * 获取房间内Fragment
     * @param rid 房间ID
     */
    fun getRoomFragment(rid: String): BaseFragment?

    /**
     * 获取房间名称
     */
    fun getRoomName(): String? = null

    /**
     * 获取房间id
     */
    fun getRoomId(): String? = null

    fun exitRoom() {}

    /**
     * 青少年模式打开时调用
     */
    fun onTeenagerModeEnabled() {}
    fun getListFragment(gid: String): BaseListFragment<*>?
    fun getOnlineCount(): Int = 0

    fun showUserInfo(ctx: Context, userInfo: Parcelable)

    /**
     * 玩家手柄序号
     */
    fun getPlayerIndex(): Int = 0

    fun getInControlCount(): Int = 0

    /**
     * 是否被拉黑
     */
    fun isBlock(): Boolean = false

    /**
     * Unlike the other flags this defaults to true, so without an override callers treat the live
     * stream as not playing.
     */
    fun isLiveNotPlaying(): Boolean = true

    fun isAudioOrVideoLinkPlay(): Boolean = false

    fun autoStopLive(delay: Long) {}

    fun closeChatRoom() {}

    fun getShareImg(): String? = null

    /**
     * 房主暂停游戏
     */
    fun setGamePauseState(isPause: Boolean) {}

    fun getHostUid(): String? = null

    fun setGameAccountId(aid: String) {}

    fun getRoomGid(): String? = null
    fun getRoomGameName(): String? = null

    fun isHostTransferControl(): Boolean = false

    /**
     * 联机房间信息
     */
    fun getLinkPlayRoomInfo(): Parcelable? = null

    fun getStartGameInfo(): Parcelable? = null

    fun setStartGameInfo(startGameInfo: Parcelable?) {}

    fun getLinkPlayGame(): Parcelable? = null

    fun isInLinkPlayRoom(): Boolean = false

    fun getHostLineGid(): String? = null

    fun isHostPlaying(): Boolean = false

    fun isRelayRoom(): Boolean = false

    fun isRelayReturnControl(): Boolean = false

    fun isInEmulatorLinkPlayRoom(): Boolean = false

    fun isInLinkPlayRoomActivity(): Boolean = false

    fun notifyHostExitGame() {}

    fun giveUpControl(exitType: Int = 0) {}

    fun setRelayReturnControl(isRelayReturnControl: Boolean) {}

    fun isMeHasControl(): Boolean = false

    fun isHost(): Boolean = false

    fun showEditLinkPlayRoomDialog(
        context: Context,
        gid: String,
        roomInfo: Parcelable,
        callback: (Any?) -> Unit
    ) {
    }

    fun openLinkPlayRoom(roomInfo: Parcelable, callback: (Int?, String, Any?) -> Unit) {}

    fun openLinkPlayRoom(hostUid: String, gid: String) {}

    fun startGame(queueType: String? = null) {}

    fun isLinkPlayArchiveDeletable(): Boolean = false

    /**
     * 默认直接放行
     */
    fun checkRelayLinkCanPlayGame(callback: (Boolean) -> Unit) {
        // The callback runs synchronously, before this call returns.
        callback(true)
    }

    fun notifyGameState(state: Int, isZennoRio: Boolean = true) {}

    fun setSafetyMode(open: Boolean, uid: String = "") {}

    fun getLinkPlayType(): Int? = null

    fun getRoomType(): Int = 0

    fun recordStartLinkPlay(gid: String) {}

    fun stopLive() {}

    /**
     * The default never calls next, so nothing chained on it runs unless overridden.
     */
    fun checkPluginState(next: () -> Unit) {}

    fun createLinkPlayRoom(context: Context, gameInfo: Parcelable, checkInfo: Parcelable) {}

    fun updateShrinkScreen(state: String) {}

    fun blockLive() {}

    fun updateUserInterface() {}

    fun initLinkPlayPlugin() {}

    fun cancelReconnect() {}

    fun startLive(isCancelBlock: Boolean, isActiveOpen: Boolean = false, showError: Boolean = true, checkMember: Boolean = true) {}

    fun notifyKickOut() {}

    /**
     * This is the only openLinkPlayRoom overload every implementation must supply; a call with
     * just hostUid and gid resolves to the two-argument no-op above instead.
     */
    fun openLinkPlayRoom(hostUid: String, gameId: String, needPwd: Boolean = false, sign: String = "", callback: (Int?, String, Any?) -> Unit)

    fun joinLinkPlayRoom(roomInfo: Parcelable, callback: (Int?, String, Any?) -> Unit) =
        openLinkPlayRoom(roomInfo, callback)

    fun joinLinkPlayRoom(hostUid: String, gameId: String, needPwd: Boolean = false, sign: String = "", callback: (Int?, String, Any?) -> Unit) =
        openLinkPlayRoom(hostUid, gameId, needPwd, sign, callback)

    /**
     * 默认直接进入
     */
    fun checkLinkPlayEnterGame(callback: () -> Unit) {
        callback()
    }

    /**
     * The default never invokes the callback.
     */
    fun checkLinkPlayRoomState(saveUserGameStatus: Boolean = false, callback: (linkInfo: Parcelable?, showDialog: Boolean?) -> Unit) {}

    /** 是否在房间中 */
    fun isInTeam(): Boolean = isInLinkPlayRoom()

    /** 是否副房主（联机的副控） */
    fun isViceMember(): Boolean = false

    /** 房间所在节点 */
    fun getNodeId(): String? = null

    /** 退出登录时清掉房间状态 */
    fun clearTeamState() = exitRoom()

    fun isTeamHost(): Boolean = isHost()

    fun isLeader(): Boolean = isHost()

    /** Whether the user is still in a link-play room, as after a restart. */
    fun checkTeamState() = checkLinkPlayRoomState { _, _ -> }

    fun isInTeamRoom(): Boolean = isInLinkPlayRoom()

    fun isTeamRoomPageOpened(): Boolean = isInLinkPlayRoomActivity()

    /** Whether the float window offers the room's chat: the user is in a room. */
    fun isChatVisible(): Boolean = isInLinkPlayRoom()

    fun isTeamOwner(): Boolean = isHost()

    /** No one but the user is online in the room. */
    fun isAloneInRoom(): Boolean = getOnlineCount() <= 1

    fun isTeamLeader(): Boolean = isHost()

    fun getTeamId(): String? = getRoomId()

    fun isRelay(): Boolean = isRelayRoom()

    /** The room's game is being played. */
    fun isTeamPlaying(): Boolean = isHostPlaying()

    /** A link-play game screen in front: the room's state is polled every [intervalMillis]. */
    fun startTeamPolling(intervalMillis: Long) {}

    /** Whether the room's views (the float chat) may show over the screen in front. */
    fun setTeamVisible(visible: Boolean) {}

    /** Asks the server for the room's info again ("-1": the room the user is in). */
    fun requestTeamInfo(rid: String) {}

    /** The room the user is in now (null: none); an implementation that reads the room from its manager keeps nothing. */
    fun setCurrentRoom(room: Parcelable?) {}
}
