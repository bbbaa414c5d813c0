/*
 * Pop content nested in MineMallActionRespEntity: a title, an info text, a direction code and its
 * buttons, each read by Gson from JSON.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineMallActionPopEntity {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("info")
    var info: String? = null

    /** "3" aligns the content to the end. */
    @SerializedName("direction")
    var direction: String? = null

    @SerializedName("button")
    var btn: List<MineMallActionPopBtnEntity>? = null
}
