/*
 * Gson model of the lifelong card, with a tip line stored as title, plus a jump type and url.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineTaskLifelongCardEntity {
    /**
     * 提示语
     */
    @SerializedName("tip")
    var title: String? = null

    @SerializedName("jump_type")
    var type: String = ""

    @SerializedName("jump_url")
    var target: String = ""
}
