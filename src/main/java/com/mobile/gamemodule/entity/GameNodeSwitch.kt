/*
 * Gson-mapped node switch; isEnabled is true only when status is 1, and a null status reads false.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 排队节点切换开关
 */
data class GameNodeSwitch(
    @SerializedName("status")
    var status: Int? = null
) {
    fun isEnabled() = status == 1
}
