/*
 * Holds the is_collect flag that Gson reads from JSON; it is false when the key is absent.
 */
package com.mobile.forummodule.entity

import com.google.gson.annotations.SerializedName

data class ForumIsCollectEntity (
    @SerializedName("is_collect")
    var isCollect: Boolean = false
)
