/*
 * Gson-mapped keyboard item. isHolder and icon have no SerializedName, so Gson matches them by
 * field name.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

class KeyBoardItemEntity {
    @SerializedName("cmd")
    var cmd: Int? = null

    @SerializedName("title")
    var title: String? = null

    var isHolder: Boolean = false

    @SerializedName("h_percent")
    var hPercent: Int = 1

    var icon: Int? = null

}
