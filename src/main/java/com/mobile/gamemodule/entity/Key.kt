/*
 * Gson-mapped key definition made of a list of cmd ints, a percent value and a title.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

data class Key(
        @SerializedName("cmd")
        var cmd: List<Int>,
        @SerializedName("percent")
        var percent: Int,
        @SerializedName("title")
        var title: String
)
