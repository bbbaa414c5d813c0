package com.mobile.teammodule.strategy

import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.teammodule.entity.ChatRoom
import com.mobile.teammodule.entity.MikePositionInfo

/**
 * Who is who in the current chat room: the host (the room's uid), the login user and the users on
 * the mic seats. roleType 2 is the host's role, 1 a manager's.
 */
object ChatRoomUserStrategy {

    val instance: ChatRoomUserStrategy
        get() = this

    val myUid: String
        get() = ZennoRioUtils.getUserInfo()?.uid ?: ""

    private val room: ChatRoom?
        get() = ChatRoomManager.currentRoom

    fun getRoomId(): String = room?.rid ?: ""

    fun getGameId(): String = room?.game_info?.gid ?: ""

    fun getGameName(): String = room?.game_info?.title ?: ""

    fun hasGame(): Boolean = !room?.game_info?.gid.isNullOrEmpty()

    fun isHost(user: LoginUserInfoEntity?): Boolean = user?.uid != null && user.uid == room?.uid

    fun isSelf(user: LoginUserInfoEntity?): Boolean = user?.uid != null && user.uid == myUid

    fun findMikePosition(user: LoginUserInfoEntity?): MikePositionInfo? {
        val uid = user?.uid ?: return null
        return room?.mikeUsers?.firstOrNull { it.getUser()?.uid == uid }
    }

    fun isOnMike(user: LoginUserInfoEntity?): Boolean = findMikePosition(user) != null

    /** The host, the login user and managers of the same rank can't be managed. */
    fun isNotManageable(user: LoginUserInfoEntity?): Boolean =
        user == null || isHost(user) || isSelf(user) || user.roleType >= (ChatRoomManager.loginUser?.roleType ?: -1)

    /** Puts the user's new state on the seat it holds. */
    fun updateUser(user: LoginUserInfoEntity?) {
        findMikePosition(user)?.setUser(user)
    }

    fun updateRoom(chatRoom: ChatRoom) {
        chatRoom.mikeUsers = room?.mikeUsers
        ChatRoomManager.currentRoom = chatRoom
    }

    /** Real-name authenticated, grade 5 or more, and not a minor. */
    fun canCreateRoom(user: LoginUserInfoEntity?): Boolean =
        user != null && user.isAuth() && user.grade.parseIntOrDefault(0) >= 5 && !user.isOverSixteen()
}
