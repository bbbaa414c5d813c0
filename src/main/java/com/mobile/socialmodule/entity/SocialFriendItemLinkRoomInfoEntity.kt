/*
 * Gson-mapped room link details for one friend list item; the is_owner field lands in role, which
 * isOwner reads.
 */
package com.mobile.socialmodule.entity

import com.google.gson.annotations.SerializedName

data class SocialFriendItemLinkRoomInfoEntity(
    @SerializedName("game_name")var title: String? = null,
    @SerializedName("gid")var gid: String? = null,
    @SerializedName("huid")var huid: String? = null,
    @SerializedName("is_owner")var role: String? = null
) {
    /**
     * True only when role is exactly "1"; null, empty or any other value gives false.
     */
    val isOwner:Boolean
            get() = !role.isNullOrEmpty() && role == "1"
}
