/*
 * Gson row of the block list: a user's id, nickname, avatar and avatar frame; userId() returns uid
 * as it is.
 */
package com.mobile.socialmodule.entity

import com.google.gson.annotations.SerializedName

data class SocialBlackItemEntity(
    @SerializedName("uid")
    var uid: String? = null,
    @SerializedName("nickname")
    var nickname: String? = null,
    @SerializedName("avatar")
    var avatar: String? = null,
    @SerializedName("avatar_box")
    var box: String? = null
) {
    fun userId(): String? = uid
}
