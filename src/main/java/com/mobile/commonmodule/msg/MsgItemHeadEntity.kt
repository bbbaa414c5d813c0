/*
 * Holds a message's header fields as Gson maps them from JSON: title, tag, sender identity and VIP
 * data. The VIP fields are nullable and default to null, while the rest default to empty strings.
 * The getters below return the stored fields unchanged.
 */
package com.mobile.commonmodule.msg

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

data class MsgItemHeadEntity(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("tag")
    var tag: String = "",
    @SerializedName("uid")
    var uid: String = "",
    @SerializedName("nickname")
    var nickname: String = "",
    @SerializedName("vip_state")
    var vipState: String? = null,
    @SerializedName("vip_level")
    var vipLevel: String? = null,
    @SerializedName("vip_png")
    var vipIcon: String? = null,
    @SerializedName("eternal_star")
    var lifelong: String? = null,
    @SerializedName("avatar")
    var avatar: String = ""
) {

    fun isVip(): Boolean {
        // True only for a vipState of exactly "1"; null, empty or any other text, such as "2",
        // gives false.
        return !TextUtils.isEmpty(vipState) && vipState.equals("1")
    }


    val avatarUrl: String
        get() = avatar

    val titleText: String
        get() = title

    val userNickname: String
        get() = nickname

    val tagText: String
        get() = tag

    val vipIconUrl: String?
        get() = vipIcon

    /** The lifelong star's level ("eternal_star"). */
    val eternalStar: String?
        get() = lifelong
}
