package com.mobile.commonmodule.msg

import com.google.gson.annotations.SerializedName

/**
 * One kind of message in the message centre's top bar (likes, comments, game news, official
 * notices): its name, icon, the screen it opens and how many are unread.
 */
data class MsgIndexTypeEntity(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("count")
    var count: String? = null
)
