/*
 * Gson model for one nickname colour option: hex colour, id, name, a user-status code and a local
 * selection flag.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class MineNicknameColorSettingItemEntity(
    @field:SerializedName("hex_value")
    var color: String? = null,
    @field:SerializedName("id")
    var id: String? = null,
    @field:SerializedName("color_name")
    var text: String? = null,
    @field:SerializedName("is_user")
    var status: String? = null,
    var select: Boolean = false
) {
    /**
     * True only when status is exactly "1"; for example, "0" or null gives false.
     */
    val isUser: Boolean
        get() = status != null && "1" == status
}
