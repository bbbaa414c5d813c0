/*
 * Gson-mapped response holding a tip title, the full_title text as emptyText, and a nullable list
 * of items.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so a missing JSON key leaves it null.
 */
data class MineAuctionBidMyRespEntity(
    @SerializedName("tip_title")
    var title: String? = null,
    @SerializedName("full_title")
    var emptyText: String? = null,
    @SerializedName("list")
    var list: List<MineAuctionBidMyItemEntity>? = null
)
