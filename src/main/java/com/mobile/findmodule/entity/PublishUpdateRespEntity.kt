/*
 * Gson-mapped response keeping vip_status as text, with a check that turns it into a boolean.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.basemodule.utils.parseIntOrDefault

data class PublishUpdateRespEntity(
    @SerializedName("vip_status") val vipStatus: String? = null
){
    //是否是VIP
    fun isVip() : Boolean{
        // Null is rejected before parsing; otherwise the result is true only when
        // parseIntOrDefault with default 0 gives a value above zero.
        return vipStatus != null && vipStatus.parseIntOrDefault(0) > 0
    }
}
