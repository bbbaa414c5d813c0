/*
 * Gson-mapped entry in a user list: ctime becomes time, goods_title becomes subtitle, with ids and
 * a nested user.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.LoginUserInfoEntity

/**
 * Every parameter defaults to null, so absent keys stay null.
 */
data class MineAuctionBidUserItemEntity(
    @SerializedName("ctime")
    var time: String? = null,
    @SerializedName("goods_title")
    var subtitle: String? = null,
    @SerializedName("uid")
    var uid: String? = null,
    @SerializedName("goods_id")
    var goodsID: String? = null,
    @SerializedName("user")
    var user: LoginUserInfoEntity? = null,
)
