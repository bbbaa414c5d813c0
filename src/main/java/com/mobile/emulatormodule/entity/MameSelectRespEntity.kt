/*
 * Response object whose four fields Gson fills from the JSON keys in the SerializedName
 * annotations; both numeric fields start at -1.
 */
package com.mobile.emulatormodule.entity

import com.google.gson.annotations.SerializedName

data class MameSelectRespEntity(
    @SerializedName("coin")
    var coin: String? = null,
    @SerializedName("status")
    var status: Int = -1,
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("origin")
    var origin: Int = -1
)
