/*
 * Describes one banner entry parsed from JSON by Gson. The target_type key maps to type, which
 * defaults to 1, and target_url maps to jumpId.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

class GameTypeBannerItem {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("subtitle")
    var subtitle: String? = null

    @SerializedName("img")
    var img: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("bg_color")
    var bgColor: String? = null

    @SerializedName("target_type")
    var type: Int = 1

    @SerializedName("target_url")
    var jumpId: String? = null
}
