/*
 * Gson-mapped reply on whether others may add this user as a friend.
 */
package com.mobile.socialmodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 是否允许加好友返回实体类
 */
data class SocialGetApplicationSettingStatusRespEntity(
    @SerializedName("allowFriend") var status:String? = null
) {
    /**
     * True only for the exact string "1"; null or anything else means false.
     */
    val isFriendAllowed:Boolean
        get() = !status.isNullOrEmpty() && status.equals("1")
}
