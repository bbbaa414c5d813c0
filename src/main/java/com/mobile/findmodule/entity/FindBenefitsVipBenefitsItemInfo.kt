/*
 * Gson reads title from the JSON key day, subtitle from week, and left from a key of the same
 * name.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

data class FindBenefitsVipBenefitsItemInfo(
    val left: String? = null,
    @SerializedName("day")
    val title: String? = null,
    @SerializedName("week")
    val subtitle: String? = null
)
