/*
 * Holds the auction detail reply that Gson fills from JSON: item info, a bid-result block read
 * from "pop", goods info of that same bid-result type, titles and the bid history.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves its field null.
 */
data class MineAuctionDetailRespEntity(
        @SerializedName("info") var info: MineAuctionDetailInfoEntity? = null,
        //出价结果
        @SerializedName("pop") var binResult: MineAuctionBidResultEntity? = null,
        @SerializedName("goods_info") var goodInfo: MineAuctionBidResultEntity? = null,

        @SerializedName("bid_title") var bidTitle:String? = null,
        @SerializedName("history_subtitle") var bidSubTitle:String? = null,

        @SerializedName("bid_history") var bidList: List<MineAuctionBidListItemEntity>? = null

)
