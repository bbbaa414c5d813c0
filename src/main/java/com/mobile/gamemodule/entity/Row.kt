/*
 * One page of Key items read from "data", with the "total" count beside it.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

data class Row(
    @SerializedName("data")
    var key: List<Key>,
    @SerializedName("total")
    var total: Int,
)
