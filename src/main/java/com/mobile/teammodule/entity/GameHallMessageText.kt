package com.mobile.teammodule.entity

open class GameHallMessageText : GameHallMessageContent() {
    var marginLeft: Int = 0
    var marginRight: Int = 0

    /** The same text shown on the other side of the hall. */
    fun toReceiver(): Receiver = Receiver().also { copyTo(it) }

    protected fun copyTo(target: GameHallMessageContent) {
        target.msg = msg
        target.userInfo = userInfo
        target.extra = extra
        target.isMe = isMe
        target.sentTime = sentTime
        target.showTime = showTime
    }

    class Receiver : GameHallMessageText()
}
