/*
 * Gson model for one macro-upload allowance whose flags arrive as strings. isCanUse and isVip are
 * true only for the exact lowercase text true.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

class CheckUploadMacroTypeInfoEntity {

    @SerializedName("is_vip")
    var is_vip: String? = null

    @SerializedName("can_use")
    var can_use: String? = null

    @SerializedName("use")
    var use: String? = null

    @SerializedName("total")
    var total: String? = null

    fun isCanUse(): Boolean {
        return can_use != null && "true" == can_use
    }

    fun isVip(): Boolean {
        return is_vip != null && "true" == is_vip
    }
}
