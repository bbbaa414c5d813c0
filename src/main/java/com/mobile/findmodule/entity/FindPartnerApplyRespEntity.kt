/*
 * Holds one Gson-parsed page of partner applications and its total count, which is a string; the
 * companion constants name the application type codes.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

data class FindPartnerApplyRespEntity (
    @SerializedName("list")
    val list: List<FindPartnerApplyItemEntity>? = null,
    @SerializedName("count")
    val count: String? = null
) {
    companion object {
        const val TYPE_TO_TA = "2" // 我申请的
        const val TYPE_TO_ME = "1" // 申请我的
        const val TYPE_EXPIRE = "3" // 已过期
    }
}
