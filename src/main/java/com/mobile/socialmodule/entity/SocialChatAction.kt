package com.mobile.socialmodule.entity

import com.google.gson.annotations.SerializedName

/** An action offered under a chat; type "33" navigates by params, others run as a common action. */
class SocialChatAction(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("params")
    var params: String? = null
)
