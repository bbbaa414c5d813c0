/*
 * Holds one rank entry's password flag, where only the string "1" counts as set.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class MineRankInfoItemEntity(
    @SerializedName("pwd")
    var pwd: String = "0"
) {
    fun hasPwd():Boolean {
        return pwd == "1"
    }
}
