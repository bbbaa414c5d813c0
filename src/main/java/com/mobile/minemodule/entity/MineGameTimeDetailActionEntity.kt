/*
 * One button on a game-time detail item, with its label from the title key, a type string and a
 * jump URL.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineGameTimeDetailActionEntity {
    @SerializedName("title")
    var text : String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("jump_url")
    var jump_url : String? = null
}
