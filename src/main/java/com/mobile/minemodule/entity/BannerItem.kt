/*
 * Gson model of one banner: the image, readable through getImageUrl, plus the values read from
 * jump_type and jump_url.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class BannerItem {
    @SerializedName("img")
    private var img: String? = null

    @SerializedName("jump_type")
    var actionType: String? = null

    @SerializedName("jump_url")
    var actionValue: String? = null

    fun getImageUrl(): String? = img
}
