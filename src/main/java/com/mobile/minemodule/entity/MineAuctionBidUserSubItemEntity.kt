/*
 * Gson-mapped group that pairs a nullable title with a nullable list of bid-user item entries.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class MineAuctionBidUserSubItemEntity(

    @SerializedName("title")
    var title: String? = null,
    @SerializedName("list")
    var list: List<MineAuctionBidUserItemEntity>? = null
)
