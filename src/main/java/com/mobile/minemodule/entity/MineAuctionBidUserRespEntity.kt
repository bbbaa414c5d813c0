/*
 * Gson-mapped response with a subtitle, the full_title text as emptyText, and a nullable list of
 * sub-items.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class MineAuctionBidUserRespEntity(
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("full_title")
    var emptyText: String? = null,
    @SerializedName("list")
    var list: List<MineAuctionBidUserSubItemEntity>? = null
)
