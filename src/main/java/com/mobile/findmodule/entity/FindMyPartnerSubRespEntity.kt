/*
 * Gson-parsed partner list with a red-dot flag and a partner count, both kept as strings.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

class FindMyPartnerSubRespEntity(
    @SerializedName("list")
    val list: List<FindPartnerApplyItemEntity>? = null,
    @SerializedName("is_red")
    val isRed: String? = null,
    @SerializedName("partner_count")
    val partnerCount: String? = null) {

    companion object {
        const val TYPE_RECENTLY_ADDED = "1"
        const val TYPE_ONLINE = "2"
        const val TYPE_SEVEN_LOGIN = "3"
    }

    /**
     * True only when isRed is exactly "1"; null or any other value gives false.
     */
    fun hasRedDot(): Boolean {
        return isRed != null && isRed == "1"
    }
}
