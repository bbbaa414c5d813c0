/*
 * Gson maps JSON keys onto differently named fields, such as content into title.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class SocialChatGuideInfo {
    @SerializedName("open_course")
    var enableStatus: String? = null

    @SerializedName("jump_title")
    var jumpTitle: String? = null

    @SerializedName("jump_content")
    var params: String? = null

    @SerializedName("content")
    var title: String? = null

    @SerializedName("jump_type")
    var type: String? = null

    /**
     * 是否开启功能
     */
    fun isEnableStatusOn(): Boolean {
        // Only the exact string "1" counts as on; null, "0" or any other value gives false.
        return enableStatus == "1"
    }


}
