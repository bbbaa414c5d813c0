/*
 * One color choice: hex_value maps to color, is_user to status, and select defaults to false.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 弹幕颜色数据实体
 */
data class CommonDanmuColorItemInfoEntity(
    @SerializedName("hex_value")
    var color: String? = null,
    var id: String? = null,
    @SerializedName("is_user")
    var status: String? = null,
    var select: Boolean? = false
) {

    /**
     * True only when id is exactly "1".
     */
    fun isIdOne(): Boolean = id != null && "1" == id


    /**
     * True only when the is_user value is exactly "1".
     */
    fun isStatusOne(): Boolean = status != null && "1" == status
}
