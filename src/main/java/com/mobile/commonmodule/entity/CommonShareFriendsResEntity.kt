package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.socialmodule.entity.SocialFriendItemEntity

/**
 * One page of the friends a share can go to. status "100" ends paging and "3" hides the list.
 */
class CommonShareFriendsResEntity {

    @SerializedName("status")
    var status: String? = null

    @SerializedName("tip")
    var tip: String? = null

    @SerializedName("subtitle")
    var subtitle: String? = null

    @SerializedName("share_img")
    var shareImg: String? = null

    @SerializedName("total_control")
    var totalControl: String? = null

    @SerializedName("score")
    var score: String? = null

    @SerializedName("list")
    var list: MutableList<SocialFriendItemEntity>? = null
}
