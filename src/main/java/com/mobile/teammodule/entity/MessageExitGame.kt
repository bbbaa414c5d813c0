package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.LoginUserInfoEntity

class MessageExitGame : MessageContent() {
    /** This payload's own user; its JVM getter is renamed apart from MessageContent.getUser(). */
    @get:JvmName("getPayloadUser")
    var user: LoginUserInfoEntity? = null
    var gid: String? = null

    @SerializedName("exit_type")
    var exitType: Int = 0
}
