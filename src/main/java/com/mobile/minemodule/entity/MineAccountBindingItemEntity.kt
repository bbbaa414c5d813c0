/*
 * Gson model of one linked account row. isBound and bindId keep false and an empty string when
 * their keys are absent, because the no-arg constructor applies those defaults.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineAccountBindingItemEntity {
    /**
     * mobile、wx、qq、sina、taobao
     */
    @SerializedName("type")
    var type: String? = null

    @SerializedName("account")
    var account: String? = null

    @SerializedName("bind_text")
    var boundText: String? = null

    @SerializedName("is_bind")
    var isBound: Boolean = false

    @SerializedName("bind_id")
    var bindId: String = ""

    var icon: Int = 0

    var title: String? = null
}
