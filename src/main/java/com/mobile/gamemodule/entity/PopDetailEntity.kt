/*
 * Gson fills two nullable strings from the "info" and "title" JSON keys.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

class PopDetailEntity {

    @SerializedName("info")
    var info: String? = null

    @SerializedName("title")
    var title: String? = null
}
