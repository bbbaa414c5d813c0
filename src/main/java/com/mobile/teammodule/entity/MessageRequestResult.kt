/*
 * Result of a request aimed at another user: that user's info and whether it succeeded, false when
 * absent.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.LoginUserInfoEntity

class MessageRequestResult : MessageContent() {
    @SerializedName("target_user_info")
    var targetUserInfo: LoginUserInfoEntity? = null

    @SerializedName("is_success")
    var isSuccess: Boolean = false
}
