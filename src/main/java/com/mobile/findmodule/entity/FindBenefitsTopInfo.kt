/*
 * Holds a title, a jump type, a jump URL and a nested config, all nullable so that Gson can leave
 * out any of them.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

data class FindBenefitsTopInfo(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("jump_type")
    val jumpType: String? = null,
    @SerializedName("jump_url")
    val jumpUrl: String? = null,
    @SerializedName("config")
    val config: FindBenefitsTopConfigInfo? = null
)
