package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.LoginUserInfoEntity

/**
 * animStates: 0 waiting, 1 showing, 2 shown and open to a repeat, 3 leaving.
 */
data class MessageGift(
    var gift: ChatRoomGift? = null,
    @SerializedName("send_user")
    var sendUser: LoginUserInfoEntity? = null,
    @SerializedName("target_user")
    var targetUser: List<LoginUserInfoEntity>? = null,
    var number: Int = 0,
    // Not read by Gson: the message's "time" lands in MessageContent.time, which the room's
    // socket handler copies here.
    @Transient
    var sentTime: Long = 0L,
    var animStates: Int = 0,
    var updateTime: Long = 0L
) : MessageContent() {
    val targetName: String
        get() = targetUser?.joinToString("、") { it.nickname ?: "" } ?: ""
}
