/*
 * Gson-parsed banner entry pairing an image with a jump target and jump type; img has no default
 * value.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

data class FindPartnersIndexBannerItem(
    @SerializedName(value = "jump_url")
    var jumpId: String? = null,
    @SerializedName(value = "jump_type")
    var type: String? = null,
    @SerializedName(value = "img")
    var img: String?
)
