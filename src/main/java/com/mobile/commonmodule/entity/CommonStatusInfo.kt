package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

/**
 * A check's answer: a message to show at once (empty when nothing stands in the way), or a
 * title and content for a dialog.
 */
class CommonStatusInfo {
    @SerializedName("title")
    var titleText: String? = null

    @SerializedName("content")
    var contentText: String? = null

    @SerializedName("message")
    var messageText: String? = null
    @SerializedName("code")
    var codeText: String? = null

    fun title(): String? = titleText

    fun content(): String? = contentText

    fun message(): String? = messageText
    fun code(): String? = codeText
}
