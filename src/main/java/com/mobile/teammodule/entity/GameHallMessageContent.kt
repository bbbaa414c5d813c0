/*
 * Holds the fields every game-hall message shares, read by Gson; the JSON key time fills sentTime
 * and user_info fills userInfo.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.LoginUserInfoEntity

open class GameHallMessageContent(
    var msg: String? = null,
    @SerializedName("user_info")
    var userInfo: LoginUserInfoEntity? = null,
    var extra: String? = null,
    @SerializedName("is_me")
    var isMe: Boolean? = null,
    @SerializedName("time")
    var sentTime: Long = 0L,
    var showTime: Boolean = false
)
