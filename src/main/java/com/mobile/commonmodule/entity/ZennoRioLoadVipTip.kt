/*
 * Maps the vip_load_* JSON fields into four nullable strings: an on flag, a time and two titles.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class ZennoRioLoadVipTip {

    @SerializedName("vip_load_on")
    var status: String? = null

    @SerializedName("vip_load_time")
    var time: String? = null

    @SerializedName("vip_load_exclusive_title")
    var exclusiveTitle: String? = null

    @SerializedName("vip_load_title")
    var title: String? = null

    /**
     * True only when vip_load_on is exactly "1"; null, "0" or "true" all give false.
     */
    fun isVipLoadOn(): Boolean {
        return status != null && status == "1"
    }
}
