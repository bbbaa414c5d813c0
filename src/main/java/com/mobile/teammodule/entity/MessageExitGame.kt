package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.LoginUserInfoEntity

class MessageExitGame : MessageContent() {
    var user: LoginUserInfoEntity? = null
    var gid: String? = null

    @SerializedName("exit_type")
    var exitType: Int = 0
}
