/*
 * Gson-mapped single meme item: its group id, a URL read from emoji_url, an id, and a name from
 * emoji_name.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

data class CommonMemeItemEntity(
    @SerializedName(value = "group_id")
    var groupID: String? = null,
    @SerializedName(value = "emoji_url")
    var url: String? = null,
    var id: String? = null,
    @SerializedName(value = "emoji_name")
    var name: String? = null
)
