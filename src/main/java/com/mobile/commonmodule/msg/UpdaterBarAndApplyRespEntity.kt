/*
 * Gson target pairing a list of MsgIndexTypeEntity with the count read from the JSON key
 * verifyCount.
 */
package com.mobile.commonmodule.msg

import com.google.gson.annotations.SerializedName

data class UpdaterBarAndApplyRespEntity (

        @SerializedName("list")
        var list: List<MsgIndexTypeEntity>? = null,
        @SerializedName("verifyCount")
        var applyCount: String? = null

) {
    val applyCountText: String?
        get() = applyCount
}
