/*
 * Describes one auction goods item parsed by Gson, with prices and counts kept as strings and a
 * string status code that the two helpers below turn into boolean flags.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class MineAuctionGoodItemEntity(
        @SerializedName("title") var name: String? = null,
        @SerializedName("min_price") var mini: String? = null,          //最低价
        @SerializedName("start_price") var start: String? = null,       //起拍价
        @SerializedName("item_tip_string") var tag: String? = null,
        @SerializedName("btn_string") var btnText: String? = null,
        @SerializedName("num") var count: String? = null,
        /* status: 1即将开始,2正在进行,3结束(或补货),4成交*/
        @SerializedName("id") var id: String? = null,
        @SerializedName("status") var status: String? = null,
        @SerializedName("img") var img: String? = null) {
    /**
     * True only when status is exactly the string "4"; null, "3" or any other value gives false.
     */
    fun isCompleted():Boolean{
       return  if (status != null && "4" == status) {
            true
        } else false
    }
    /**
     * True for status "1" or "2"; null, "3" and "4" give false, so a completed item is never
     * active.
     */
    fun isActive():Boolean{
        return  if (status != null && ("1" == status || "2" == status)) {
            true
        } else false
    }
}
