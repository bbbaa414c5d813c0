package com.mobile.socialmodule.entity

import com.google.gson.annotations.SerializedName

/** The answer to accepting or refusing an application: the application's new status. */
class SocialAnswerApplyFriendRespEntity(
    @SerializedName("status")
    var status: String? = null
)
