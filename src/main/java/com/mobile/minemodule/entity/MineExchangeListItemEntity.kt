/*
 * Maps one exchange item row through Gson and turns its status code into a Chinese label for
 * display.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineExchangeListItemEntity {
    @SerializedName("id")
    var id: String? = null
    
    @SerializedName("points")
    var count: String? = null
    
    @SerializedName("status")
    var status: String? = null
    
    @SerializedName("award_name")
    var title: String? = null
    
    @SerializedName("img")
    var icon: String? = null
        
    /**
     * Codes "1" to "4" each map to a fixed label. A null status, or an unknown code such as "5",
     * returns an empty string instead of throwing.
     */
    fun getStatusText(): String {
        return when (status) {
            "1" -> {
                "已兑换"
            }
            "2" -> {
                "已抢空"
            }
            "3" -> {
                "积分不足"
            }
            "4" -> {
                "立即抢兑"
            }
            else -> {
                ""
            }
        }
    }
}
