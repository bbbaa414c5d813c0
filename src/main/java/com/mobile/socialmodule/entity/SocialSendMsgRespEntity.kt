package com.mobile.socialmodule.entity

import com.google.gson.annotations.SerializedName

/** The stored message: its id and time (seconds), the content as the server keeps it, and a toast. */
class SocialSendMsgRespEntity(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("time")
    var time: Long? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("toast")
    var toastMessage: String? = null
)
