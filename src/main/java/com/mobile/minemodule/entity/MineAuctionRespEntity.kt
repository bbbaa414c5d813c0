/*
 * Maps the auction list reply from JSON: the user's points, the rule text, an activity status
 * code, a tip, a bid-result block, the goods items and the running-time title.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class MineAuctionRespEntity(

        @SerializedName("user_points") var count: String? = null,
        @SerializedName("auction_rule") var rule: String? = null,

        @SerializedName("activity_status") var activity_status: String? = null,
        @SerializedName("tip") var tip: MineAuctionTipEntity? = null,
        @SerializedName("pop") var binResult: MineAuctionBidResultEntity? = null,
        @SerializedName("list") var list: List<MineAuctionGoodItemEntity>? = null,
        // 进行中的拍卖时间
        @SerializedName("time_title") var topTip: String? = null) {

    /**
     * Only an activity_status of "1" counts as active; null or any other code gives false.
     */
    fun isActive():Boolean{
        return  if (activity_status != null && "1" == activity_status) {
            true
        } else false
    }
}
