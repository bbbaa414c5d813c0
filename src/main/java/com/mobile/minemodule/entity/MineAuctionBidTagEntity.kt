/*
 * Gson-mapped tag of three nullable strings read from the keys string, tip and other_string.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class MineAuctionBidTagEntity(
    @SerializedName("string")
    var string: String? = null,
    @SerializedName("tip")
    var tip: String? = null,
    @SerializedName("other_string")
    var otherString: String? = null
)
