/*
 * Gson-mapped level-up popup tip: a title plus jump type and URL, each nullable, defaulting to
 * null.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class MineUserLevelUpPopTipEntity(
    @SerializedName("jump_url")
    var jump_url: String? = null,
    @SerializedName("jump_type")
    var jump_type: String? = null,
    @SerializedName("title")
    var title: String? = null
)
