package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * total content of award
 */
data class AwardTotalContentEntity(
        @SerializedName("title")
        var left: String? = null,

        @SerializedName("num_content")
        var right: String? = null
)
