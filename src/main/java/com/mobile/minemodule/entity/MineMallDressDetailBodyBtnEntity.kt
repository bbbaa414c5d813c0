/*
 * Button data for a dress detail body: label, subtitle, button and jump types, an expiry string
 * and prices, read from JSON.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineMallDressDetailBodyBtnEntity {
    // 按钮文案
    @SerializedName("title")
    var title: String? = null

    // 副标题
    @SerializedName("tip")
    var tip: String? = null

    @SerializedName("btn_type")
    var type: String? = null

    @SerializedName("jump_type")
    var jumpType: String? = null

    @SerializedName("expire")
    var time: String? = null

    @SerializedName("original_price")
    var originalPrice: String? = null

    @SerializedName("price")
    var price: String? = null

    /**
     * This field has no annotation, so Gson matches it only by the key "startPollingTime";
     * otherwise it stays 0.
     */
    var startPollingTime = 0L
}
