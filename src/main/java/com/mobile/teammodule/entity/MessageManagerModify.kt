/*
 * Manager-change message naming the sending user and a target user; the target_user key lands in
 * target, which targetUser() returns.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.LoginUserInfoEntity

class MessageManagerModify : MessageContent() {
    @SerializedName("send_user")
    var sendUser: LoginUserInfoEntity? = null

    @SerializedName("target_user")
    var target: LoginUserInfoEntity? = null

    fun targetUser(): LoginUserInfoEntity? = target
}
