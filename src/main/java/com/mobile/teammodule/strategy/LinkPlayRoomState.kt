/*
 * Answers questions about the current link-play room by reading LinkPlayManager.mLinkPlayRoom
 * afresh on every call, so seats, owner, game and voice state are never cached here. Only the link
 * code, the two flags, the activity info, the uid list, the speaking set and the account fields
 * live in this object. Most public checks are aliases that route to a few core queries:
 * positionOf, isRoomOwner, isControlUser, seatedCount and hasRoom. Changing one of those changes
 * every alias built on it. reset clears the uid list, stateFlag and activityInfo, but leaves
 * linkCode, closeFlag, the speaking set and the account fields as they were.
 */
package com.mobile.teammodule.strategy

import android.text.TextUtils
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.teammodule.entity.LinkPlayActivityInfo
import com.mobile.teammodule.entity.LinkPlayRoomInfo

class LinkPlayRoomState {

    /** 设置为非空值时会重置 closeFlag */
    var linkCode: String? = null
        set(value) {
            field = value
            // TextUtils.isEmpty counts both null and "" as empty, so assigning either one leaves
            // closeFlag unchanged.
            if (!TextUtils.isEmpty(value)) closeFlag = false
        }

    var closeFlag = false

    var stateFlag = false

    /** 活动信息 */
    var activityInfo: LinkPlayActivityInfo? = null

    /**
     * Callers fill this list, isInUidList reads it, and only reset clears it.
     */
    val uidList = ArrayList<String>()

    /** 当前用户是否已在联机房间 */
    val isMeInRoom: Boolean
        get() = LinkPlayManager.mLinkPlayRoom?.controllers?.any { it.isMe } ?: false

    fun isUidInRoom(uid: String) =
            LinkPlayManager.mLinkPlayRoom?.controllers?.any { it.userInfo?.uid == uid } ?: false

    fun isSameGame(entity: GameDetailRespEntity) =
            hasRoom && LinkPlayManager.mLinkPlayRoom?.gid == entity.gid

    val isFirstSeatDefault: Boolean
        get() = (LinkPlayManager.mLinkPlayRoom?.controllers?.get(0)?.seatState ?: 1) == 1

    fun updateConfig(config: LinkPlayRoomInfo.Config) {
        activityInfo = config.activityInfo
    }

    /**
     * getSpeakingUids hands out this same set, not a copy, so callers add and remove uids directly
     * and isSpeaking sees those changes at once.
     */
    private val speakingUids = HashSet<String>()

    private var accountId: String = ""

    private var accountRegistered = false

    /** Who is speaking now, by uid. */
    fun getSpeakingUids(): MutableSet<String> = speakingUids

    fun isSpeaking(uid: String): Boolean = speakingUids.contains(uid)

    fun isSelf(uid: String?): Boolean = uid != null && uid == ZennoRioUtils.getUid()

    /** The host is the room's owner. */
    fun isHost(uid: String? = ZennoRioUtils.getUid()): Boolean = isRoomOwner(uid)

    fun isOwner(): Boolean = isMeRoomOwner()

    /** The host runs the live stream of a live room. */
    fun isMaster(): Boolean = isHost()

    fun canManageUsers(): Boolean = isHost()

    fun isRelay(): Boolean = LinkPlayManager.mLinkPlayRoom?.isRelayRoom() == true

    fun isLinkPlay(): Boolean = LinkPlayManager.mLinkPlayRoom?.isLinkPlayRoom() == true

    fun isOnMic(uid: String): Boolean = hasPosition(uid)

    fun isMeOnMicSite(): Boolean = isReady()

    fun hasFreeMicSite(): Boolean = hasEmptyUnlockedSeat()

    /** A controller seat (0..998; 999 is the relay host's) held by the user. */
    fun isControlUser(uid: String): Boolean =
        LinkPlayManager.mLinkPlayRoom?.controllers?.any { it.userInfo?.uid == uid && it.position >= 0 && it.position != 999 } ?: false

    fun isControlling(): Boolean = isControlUser(ZennoRioUtils.getUid())

    fun hasControl(): Boolean = isControlling()

    fun isControlOwner(): Boolean = isHost() && isControlling()

    @get:JvmName("memberCountValue")
    val memberCount: Int
        get() = seatedCount

    fun memberCount(): Int = seatedCount

    fun getMemberCount(): Int = seatedCount

    @get:JvmName("isInRoomValue")
    val isInRoom: Boolean
        get() = hasRoom

    fun isInRoom(): Boolean = hasRoom

    fun isInRoom(hostUid: String): Boolean = isInRoomOf(hostUid)

    fun isCurrentRoom(hostUid: String): Boolean = isInRoomOf(hostUid)

    fun isIdle(): Boolean = !hasRoom

    /** The room's game is running on the host's side of a relay room. */
    fun isRelayGameRunning(): Boolean = isRelay() && isHostGamePlaying()

    /** The room has a game waiting to be played. */
    fun hasGame(): Boolean = hasRoom && !LinkPlayManager.mLinkPlayRoom?.gid.isNullOrEmpty()

    fun isGameStarted(): Boolean = isHostGameStarting() || isHostGamePlaying()

    /** The user holds control while the room's game runs. */
    fun isGaming(): Boolean = isControlling() && isHostGamePlaying()

    /** Voice runs while the room has it open and someone else is there to talk to. */
    fun isVoiceOn(): Boolean = LinkPlayManager.mLinkPlayRoom?.isOpenVoice() == true && seatedCount > 1

    fun getPosition(uid: String): Int = positionOf(uid)

    fun accountId(): String = accountId

    fun updateAccountId(aid: String) {
        accountId = aid
        // A non-empty id keeps the earlier registration flag. Only clearing the id also clears the
        // flag.
        if (aid.isEmpty()) accountRegistered = false
    }

    fun isAccountRegistered(): Boolean = accountRegistered

    fun setAccountRegistered(registered: Boolean) {
        accountRegistered = registered
    }


    fun isInUidList(uid: String) = uidList.contains(uid)

    fun reset() {
        uidList.clear()
        stateFlag = false
        activityInfo = null
    }

    /** 房间中有用户的座位数量 */
    val seatedCount: Int
        get() = LinkPlayManager.mLinkPlayRoom?.controllers?.count { mike -> mike.userInfo != null } ?: 0

    /** 第一个座位号不小于 0 且不为 999 的座位上的用户 */
    val activeUserInfo: LoginUserInfoEntity?
        get() = LinkPlayManager.mLinkPlayRoom?.controllers?.firstOrNull {
            // Takes the first match in the controllers' list order.
            it.position >= 0 && it.position != 999
        }?.userInfo

    /** 根据 uid 查找座位位置，房间类型为 1 时取 seatIndex，否则取 position */
    fun positionOf(uid: String = ZennoRioUtils.getUid()): Int {
        val roomInfo = LinkPlayManager.mLinkPlayRoom ?: return -1
        val mikes = roomInfo.controllers
        // Returns -1 when there is no room, no controllers, or the uid is not seated. Example: in
        // a roomType 1 room, a user with seatIndex 3 and position 7 gets 3; in any other room type
        // the same user gets 7.
        return if (roomInfo.roomType == 1) {
            mikes?.firstOrNull { it.userInfo?.uid == uid }?.seatIndex ?: -1
        } else {
            mikes?.firstOrNull { it.userInfo?.uid == uid }?.position ?: -1
        }
    }

    /**
     * Returns 0 when room_number cannot be parsed or there is no room.
     */
    fun getRoomNumber() = LinkPlayManager.mLinkPlayRoom?.room_number.parseIntOrDefault(0)

    /**
     * Any seat value of 0 or more counts, including 999.
     */
    fun hasPosition(uid: String) = positionOf(uid) >= 0

    /**
     * Means the current user holds some seat. This is unlike the per-seat isReady flag that
     * isMeReady reads.
     */
    fun isReady() = positionOf() >= 0

    /** 是否存在既无用户又未上锁的空座 */
    fun hasEmptyUnlockedSeat(): Boolean =
            LinkPlayManager.mLinkPlayRoom?.controllers?.any { it.userInfo == null && !it.isLocked } ?: false

    /** 游戏是否正在进行中 */
    fun isPlaying(): Boolean = LinkPlayManager.mLinkPlayRoom?.playState == 1

    fun hasReservedSeat(): Boolean =
            LinkPlayManager.mLinkPlayRoom?.controllers?.any { it.isLocked && !it.isOccupied } ?: false

    /** 是否有已入座的成员既不是 isHost 也不是 isReady */
    fun hasUnreadyMember(): Boolean =
            LinkPlayManager.mLinkPlayRoom?.controllers?.any {
                it.userInfo != null && !it.isHost && !it.isReady
            } ?: false

    /** 所有座位是否都已上锁或被占用 */
    fun isRoomFull(): Boolean =
            LinkPlayManager.mLinkPlayRoom?.controllers?.all { it.isLocked || it.isOccupied } ?: false

    fun isMeRoomOwner(): Boolean = isRoomOwner(ZennoRioUtils.getUid())

    fun isRoomOwner(uid: String?): Boolean =
            hasRoom && LinkPlayManager.mLinkPlayRoom?.uid == uid

    /**
     * hostGameState 2 means playing and 1 means starting. isGameStarted accepts either value.
     */
    fun isHostGamePlaying(): Boolean = LinkPlayManager.mLinkPlayRoom?.hostGameState == 2

    fun isHostGameStarting(): Boolean = LinkPlayManager.mLinkPlayRoom?.hostGameState == 1

    /** 中继房中房主是否位于 999 号座位 */
    fun isRelayHostSeat(): Boolean {
        if (LinkPlayManager.mLinkPlayRoom?.isRelayRoom() != true) return false
        // The owner's seat value comes from positionOf, so in a roomType 1 room it is the
        // seatIndex that is compared with 999.
        return positionOf(LinkPlayManager.mLinkPlayRoom?.uid ?: "") == 999
    }

    fun isCurrentGame(gameId: String): Boolean =
            LinkPlayManager.mLinkPlayRoom != null && LinkPlayManager.mLinkPlayRoom?.gid == gameId

    val hasRoom: Boolean
        get() = LinkPlayManager.mLinkPlayRoom != null

    fun isInRoomOf(hostUid: String): Boolean =
            LinkPlayManager.mLinkPlayRoom != null && LinkPlayManager.mLinkPlayRoom?.uid == hostUid

    fun isMeReady(): Boolean =
            LinkPlayManager.mLinkPlayRoom?.controllers?.firstOrNull { it.isMe }?.isReady ?: false


    /** The user's own seat info, null when not seated. */
    val userInfo: LoginUserInfoEntity?
        get() = LinkPlayManager.mLinkPlayRoom?.controllers?.firstOrNull { it.isMe }?.userInfo

    fun loginUser(): LoginUserInfoEntity? = userInfo

    fun isPrepared(): Boolean = isMeReady()

    fun isFromLinkPlayRoom(): Boolean = hasRoom

    /** What the up-mic call carries: whether the user already sits on a mic (a seat change). */
    fun isSafetyMode(): Boolean = isMeOnMicSite()

    fun isCaptain(): Boolean = isHost()

    fun canExchange(): Boolean = isControlling()

    fun isRequestingControl(): Boolean = LinkPlayManager.mOperator.isRequestCounting

    fun isCountdownEnabled(): Boolean = hasRoom

    /** The user's seat; 999 is the relay host's. */
    fun getLinkState(): Int = positionOf()

    /**
     * With no room this returns true.
     */
    fun isInviteLocked(): Boolean = LinkPlayManager.mLinkPlayRoom?.isEnableActivityLike() != true

    /** A request for another user's seat is counting down. */
    fun isMicSwitching(): Boolean = LinkPlayManager.mOperator.isExchange && LinkPlayManager.mOperator.isRequestCounting

    fun isReconnecting(): Boolean = LinkPlayManager.mIsReconnect

    /** The seat a restarted request countdown is for: the user's own. */
    fun requestParam(): Int = positionOf()

    fun isRelayControl(): Boolean = isRelay() && isControlling()

    fun isPlayer(uid: String): Boolean = isControlUser(uid)

    /**
     * Non-controllers get -1, including the host at seat 999. Example: a seated player at position
     * 1 gets 1, while the host at 999 gets -1.
     */
    fun getPlayerIndex(uid: String): Int = if (isPlayer(uid)) positionOf(uid) else -1

    fun canShowLimit(): Boolean = isHost()

    /** Only the host sets the room's safety mode (LinkPlayOperator.setOpenSafetyMode). */
    fun canSetSafetyMode(): Boolean = isHost()

}
