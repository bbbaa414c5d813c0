/*
 * Maps the exchange list page reply through Gson into header texts, a point total, two status
 * flags and the item rows in list. Both status checks treat only the string "1" as active.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineExchangeListEntity {
    @SerializedName("title")
    var title: String? = null
    
    @SerializedName("session")
    var session: String? = null
    
    /**
     * Gson fills count from the JSON key all_points, not from the property name, so renaming count
     * does not change parsing.
     */
    @SerializedName("all_points")
    var count: String? = null
    
    @SerializedName("activity_status")
    var addStatus: String? = null
    
    @SerializedName("tips")
    var topContent: String? = null
    
    @SerializedName("auction_status")
    var auctionStatus: String? = null
    
    @SerializedName("notice_tips")
    var topTip: String? = null
    
    @SerializedName("list")
    var list: List<MineExchangeListItemEntity>? = null
    
    /**
     * A null addStatus, or any value other than "1" such as "0", yields false.
     */
    fun isAddStatusActive(): Boolean {
                return addStatus != null && "1" == addStatus
    }
    
    /**
     * This follows the same rule for auctionStatus, so a missing key also reads as inactive.
     */
    fun isAuctionStatusActive(): Boolean {
        return auctionStatus != null && "1" == auctionStatus
    }
}
