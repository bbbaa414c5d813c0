package com.mobile.commonmodule.msg

import com.google.gson.annotations.SerializedName

/**
 * What a message says, and where tapping it goes (a jump type and its target).
 */
data class MsgItemInfoEntity(
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("sub_content")
    var subContent: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("hide_content")
    var hideContent: String? = null
) {
    /** "1" hides the content line. */
    val isContentHidden: Boolean
        get() = hideContent == "1"
}
