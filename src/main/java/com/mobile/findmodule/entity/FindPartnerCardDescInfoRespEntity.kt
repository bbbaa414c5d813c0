/*
 * Gson-parsed card introduction paired with a status code, where isStatusError reports the deleted
 * state.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

data class FindPartnerCardDescInfoRespEntity (
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("introduction")
    val text: String? = null
) {

    /**
     * 删除状态
     */
    fun isStatusError(): Boolean {
        // A null status yields false, and only the exact string "-1" counts as deleted.
        return status?.let { it == "-1" } == true
    }
}
