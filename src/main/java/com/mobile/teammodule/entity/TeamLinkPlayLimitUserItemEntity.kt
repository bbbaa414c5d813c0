/*
 * Carries one user's fields as parsed by Gson, all as nullable strings; a few JSON keys map to
 * renamed properties through SerializedName.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

data class TeamLinkPlayLimitUserItemEntity(
    var site: String? = null,
    var uid: String? = null,
    var state: String? = null,
    var vip_state: String? = null,
    @SerializedName("vip_level") var vipLevel: String? = null,
    @SerializedName("vip_png") var vipIcon: String? = null,
    var stint_string: String? = null,
    var avatar: String? = null,
    var is_owner: String? = null,
    var avatar_box: String? = null,
    @SerializedName("eternal_star") var lifelong: String? = null,
    var nickname: String? = null
) {
    /**
     * True only when vip_state is exactly "1"; null or any other value yields false.
     */
    val isVip: Boolean
        get() = vip_state?.let {
            it == "1"
        } ?: false

}
