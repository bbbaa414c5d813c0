/*
 * Gson fills two nullable strings from the "gid" and "huid" JSON keys.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

class GameTypeVideoJumpRespEntity {
    @SerializedName("gid")
    var gid: String? = null

    @SerializedName("huid")
    var huid: String? = null
}
