/*
 * Gson model of a task item's extra jump, with a title, the jump type and its url as target.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineTaskItemExtraEntity {
    @SerializedName("jump_title")
    var title: String? = null

    @SerializedName("jump_type")
    var type: String = ""

    @SerializedName("jump_url")
    var target: String = ""
}
