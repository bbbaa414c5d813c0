package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

open class GameHallMessageInvite : GameHallMessageContent() {
    @SerializedName("game_info")
    var gameInfo: ChatRoomGameInfo? = null

    fun toReceiver(): Receiver = Receiver().also {
        it.msg = msg
        it.userInfo = userInfo
        it.extra = extra
        it.isMe = isMe
        it.sentTime = sentTime
        it.showTime = showTime
        it.gameInfo = gameInfo
    }

    /** A history text message arrives in the invite shape; this gives it as a text message. */
    fun toMessage(): GameHallMessageText = GameHallMessageText().also {
        it.msg = msg
        it.userInfo = userInfo
        it.extra = extra
        it.isMe = isMe
        it.sentTime = sentTime
        it.showTime = showTime
    }

    class Receiver : GameHallMessageInvite()
}
