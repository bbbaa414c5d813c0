/*
 * Holds one friend-application entry parsed by Gson. Every field is a nullable string that
 * defaults to null, so a missing JSON key leaves it null; the SerializedName keys, not the
 * property names, must match the payload, e.g. "friend_id" fills uid.
 */
package com.mobile.socialmodule.entity

import com.google.gson.annotations.SerializedName

data class SocialFriendApplicationItemEntity(
    @SerializedName("avatar")
    var avatar: String? = null,
    @SerializedName("friend_id")
    var uid: String? = null,
    @SerializedName("avatar_box")
    var box: String? = null,
    @SerializedName("nickname")
    var title: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("msg")
    var msg: String? = null,
    //会员身份状态 1=是
    @SerializedName("vip_status")
    var vipStatus: String? = null,
    @SerializedName("vip_level")
    var vipLevel: String? = null,
    @SerializedName("vip_png")
    var vipIcon: String? = null,
    //签名
    @SerializedName("sign")
    var sign: String? = null
){
    /**
     * Only an exact match on "1" gives true; null, "0" or " 1" all give false.
     */
    fun isStatusOn(): Boolean {
        return "1" == status
    }
    fun isVipStatusOn(): Boolean {
        return "1" == vipStatus
    }
}
