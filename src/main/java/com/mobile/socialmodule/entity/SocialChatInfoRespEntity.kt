/*
 * Gson response carrying the chat background read from JSON key img, null when absent.
 */
package com.mobile.socialmodule.entity

import com.google.gson.annotations.SerializedName

data class SocialChatInfoRespEntity(
    @SerializedName("img") val chatBg: String? = null,
)
