/*
 * Gson row of a friend search result; status "1" marks a user who is already a friend.
 */
package com.mobile.socialmodule.entity

import com.google.gson.annotations.SerializedName

data class SocialSearchFriendItemEntity(
    @SerializedName("uid")
    var uid: String? = null,
    @SerializedName("nickname")
    var nickname: String? = null,
    @SerializedName("avatar")
    var avatar: String? = null,
    @SerializedName("avatar_box")
    var box: String? = null,
    @SerializedName("sign")
    var sign: String? = null,
    @SerializedName("vip_png")
    var vipIcon: String? = null,
    /** 1: already friends */
    @SerializedName("status")
    var status: String? = null
) {
    /**
     * The literal on the left makes a null status read as not a friend.
     */
    val isFriend: Boolean
        get() = "1" == status
}
