/*
 * Wraps the search results; list stays null when the response omits it.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

data class FindFilterGameSearchRespEntity(
    @SerializedName("list") val list: MutableList<FindFilterGameSearchItemEntity>? = null
)
