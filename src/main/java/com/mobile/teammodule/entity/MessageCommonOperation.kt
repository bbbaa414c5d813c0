/*
 * One user's operation on another: send_user is public, while target_user is private, read through
 * getTargetUser and replaced through updateTargetUser.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.LoginUserInfoEntity

class MessageCommonOperation : MessageContent() {
    @SerializedName("send_user")
    var sendUser: LoginUserInfoEntity? = null

    @SerializedName("target_user")
    private var targetUser: LoginUserInfoEntity? = null

    fun getTargetUser(): LoginUserInfoEntity? = targetUser

    fun updateTargetUser(user: LoginUserInfoEntity?) {
        targetUser = user
    }
}
