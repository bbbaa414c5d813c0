/*
 * Gson-mapped detail of one entry effect, where several JSON keys land in differently named
 * properties, such as coin_num in balance, name in title and btn_type in type. isBuyNow reads
 * price_type only, never type.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

data class TeamEntryEffectDetailEntity(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("img")
    var icon: String? = null,
    @SerializedName("btn_type")
    var type: String? = null,
    @SerializedName("price_type")
    var price_type: String? = null,//1:立即购买
    @SerializedName("coin_num")
    var balance: String? = null,
    @SerializedName("buy_tag")
    var tag: String? = null,
    @SerializedName("font_color")
    var textColor: String? = null,
    @SerializedName("name")
    var title: String? = null,
    @SerializedName("price")
    var price: String? = null
) {
    /**
     * These codes are Strings, so they match the String fields by text: "1" matches TYPE_BUY_NOW,
     * while " 1" or "01" does not.
     */
    companion object {
        const val TYPE_USEING = "3"
        const val TYPE_BUY_NOW = "1"
        const val TYPE_USE = "2"
    }

    //1:立即购买
    val isBuyNow: Boolean
        get() = price_type != null && TYPE_BUY_NOW == price_type

}
