/*
 * VIP countdown reply; the JSON key "time" fills subtitle, and limitTime and countdown are kept as
 * raw strings.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class MineVipCountdownRespEntity {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("time")
    var subtitle: String? = null

    @SerializedName("limit_time")
    var limitTime: String? = null

    @SerializedName("countdown")
    var countdown: String? = null

    /**
     * Not annotated, so it stays 0 unless the JSON has a standTime key.
     */
    var standTime: Long = 0
}
