/*
 * Gson-mapped item for a user played with recently, holding profile, shared game, relationship and
 * VIP data as nullable strings. The Boolean getters compare these string codes so callers need no
 * parsing, and a null field makes every flag false.
 */
package com.mobile.socialmodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 最近一起玩item
 */
class SocialRecentlyPlayEntity {
    @SerializedName("uid")var uid: String? = null
    @SerializedName("nickname")var nickname: String? = null
    @SerializedName("avatar")var avatar: String? = null
    @SerializedName("avatar_box")var avatarBox: String? = null
    @SerializedName("gid")var gid: String? = null
    @SerializedName("game_name")var gameName: String? = null
    @SerializedName("eternal_star")var lifelong: String? = null
    @SerializedName("take_off")var gameTakeOff: String? = null
    @SerializedName("friend_status")var status: String? = null
    @SerializedName("vip_state")var vipState: String? = null
    @SerializedName("vip_level")var vipLevel: String? = null
    @SerializedName("vip_png")var vipIcon: String? = null
    @SerializedName("utime")var playTime: String? = null
    @SerializedName("self_uid")var myUid: String? = null

    /**
     * Each isStatus getter is true only when friend_status equals its own digit; no getter matches
     * "2" or other values, so at most one is true.
     */
    val isStatusOne:Boolean
        get() = status == "1"
    val isStatusThree:Boolean
        get() = status == "3"
    val isStatusFour:Boolean
        get() = status == "4"
    val isStatusFive:Boolean
        get() = status == "5"
    val isStatusSix:Boolean
        get() = status == "6"
    /**
     * True only when take_off is exactly "1".
     */
    val isGameTakeOff:Boolean
        get() = gameTakeOff == "1"
    /**
     * Only vip_state "1" counts; "0", null or other values give false.
     */
    val isVip:Boolean
        get() = vipState == "1"
}
