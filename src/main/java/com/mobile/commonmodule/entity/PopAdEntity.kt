/*
 * Models a pop-up ad that Gson parses from JSON. The companion constants name the
 * display-frequency modes, and the other properties hold the ad's image, target, weight and
 * counts.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class PopAdEntity {
    companion object {
        // 仅显示一次后不再显示
        const val TYPE_SHOW_ONLY = 1

        const val TYPE_SHOW_EVERYDAY = 2

        // 仅显示指定次数
        const val TYPE_SHOW_TIMES = 3

        // 不显示
        const val TYPE_SHOW_NO = -1
    }

    var id: String? = null

    @SerializedName("ad_times")
    var times: Int? = null

    @SerializedName("sort")
    var weight: Int? = null

    /**
     * The target_type and target_url keys fill type and target, which the JSON pairs as one
     * destination.
     */
    @SerializedName(value = "target_type")
    var type: Int? = null

    @SerializedName(value = "target_url")
    var target: String? = null

    // 广告图图片链接
    @SerializedName(value = "img_url")
    var img: String? = null

    @SerializedName(value = "ad_state")
    var state: String? = null

    @SerializedName("num")
    var showTimes: Int? = null

    /**
     * This returns false for every instance, whatever type or state hold.
     */
    fun isNeverShow(): Boolean {
        return false
    }
}
