/*
 * Gson-mapped response holding the single string under key ptime_str.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

data class FindPublishRenewRespEntity(
    @SerializedName("ptime_str") var ptimeSr: String? = null
)
