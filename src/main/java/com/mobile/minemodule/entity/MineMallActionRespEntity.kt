/*
 * Result of a mall action: a code, the message read from the "error" key, a jump type and URL, and
 * an optional nested pop.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineMallActionRespEntity {
    @SerializedName("code")
    var code: String? = null

    @SerializedName("error")
    var tip: String? = null

    @SerializedName("jump_type")
    var jumpType: String? = null

    @SerializedName("jump_url")
    var jumpUrl: String? = null

    @SerializedName("pop")
    var pop: MineMallActionPopEntity? = null
}
