package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.utils.ZennoRioUtils

/**
 * The payload of a room socket message. `ack`, when not empty, asks the client to acknowledge it.
 */
open class MessageContent(
    var msg: String? = null,
    var ack: String? = null,
    @SerializedName("user_info")
    var userInfo: LoginUserInfoEntity? = null,
    var extra: String? = null,
    var huid: String? = null,
    var time: Long = 0L
) {
    fun getUser(): LoginUserInfoEntity? = userInfo

    fun isMe(): Boolean = userInfo?.uid != null && userInfo?.uid == ZennoRioUtils.getUid()
}
