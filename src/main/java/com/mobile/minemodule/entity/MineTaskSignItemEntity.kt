/*
 * Gson model for one sign item: the JSON keys id, day, num and is_signed fill these fields, with
 * num read into number.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineTaskSignItemEntity {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("day")
    var day: String? = null

    @SerializedName("num")
    var number: String? = null

    @SerializedName("is_signed")
    var isSigned: Boolean = false
}
