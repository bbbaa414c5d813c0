/*
 * Gson model of a task ad card, with a title, a tip line and a jump type with its url.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineTaskAdCardEntity {
    @SerializedName("tips")
    var subtitle: String? = null

    @SerializedName("title")
    var title: String? = null

    /**
     * Type and target stay empty when their keys are missing.
     */
    @SerializedName("jump_type")
    var type: String = ""

    @SerializedName("jump_url")
    var target: String = ""
}
