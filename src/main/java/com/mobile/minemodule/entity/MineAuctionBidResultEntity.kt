/*
 * Gson-mapped bid result carrying two button labels, title texts, type, min_price as mini, an
 * image and a status string.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class MineAuctionBidResultEntity(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("left_btn_title")
    var leftText: String? = null,
    @SerializedName("right_btn_title")
    var rightText: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("min_price")
    var mini: String? = null,
    @SerializedName("img")
    var img: String? = null,
    @SerializedName("status")
    var status: String? = null
) {
    /**
     * Returns true only when status is exactly the string "1"; null, "0" or "01" all give false.
     */
    fun isStatusOk(): Boolean {
        return (status != null && ("1" == status))
    }
}
