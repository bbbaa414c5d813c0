/*
 * Gson model of one find-index page; list stays null when the key is absent.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

data class FindIndexRespEntity(
    @SerializedName("list")
    var list: List<FindIndexItem>? = null
)
