/*
 * Holds one friend-list row parsed by Gson, including a nested room-info object under "room_info".
 * Status fields stay raw strings, and the helper methods turn them into booleans by exact string
 * match, so a missing key reads as false.
 */
package com.mobile.socialmodule.entity

import com.google.gson.annotations.SerializedName

data class SocialFriendItemEntity(
    @SerializedName("uid")
    var uid: String? = null,
    @SerializedName("avatar")
    var avatar: String? = null,
    @SerializedName("avatar_box")
    var box: String? = null,
    @SerializedName("vip_status")
    var vipStatus: String? = null,
    @SerializedName("vip_level")
    var vipLevel: String? = null,
    @SerializedName("vip_png")
    var vipIcon: String? = null,
    @SerializedName("online")
    var onLineStatus: String? = null,
    @SerializedName("nickname")
    var title: String? = null,
    @SerializedName("remove_text")
    var other: String? = null,
    @SerializedName("is_remove")
    var showRemove: String? = null,
    @SerializedName("friend_status")
    var friend_status: String? = null,
    @SerializedName("eternal_star")
    var lifelong: String? = null,
    @SerializedName("room_info")
    var linkRoomInfo: SocialFriendItemLinkRoomInfoEntity? = null,
    @SerializedName("sign")
    var subtitle: String? = null,
    @SerializedName("invite_status")
    var inviteStatus: String? = null
){
    /**
     * Friendship is signalled by "2", not "1" like the other flags; null or any other value gives
     * false.
     */
    fun isFriend(): Boolean {
        return "2" == friend_status
    }
    /**
     * Reads the "online" key; only the exact string "1" counts as online.
     */
    fun isOnline(): Boolean {
        return "1" == onLineStatus
    }
    fun isShowRemove(): Boolean {
        return "1" == showRemove
    }
    fun isVip(): Boolean {
        return "1" == vipStatus
    }
}
