/*
 * System message about an operation one user did to another: the operator, the target and the text
 * to show, each null when its key is missing.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.LoginUserInfoEntity

class MessageSystemUserOperation : MessageContent() {
    @SerializedName("operator_user_info")
    var operatorUserInfo: LoginUserInfoEntity? = null

    @SerializedName("target_user_info")
    var targetUserInfo: LoginUserInfoEntity? = null

    @SerializedName("operation_text")
    var operationText: String? = null
}
