package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

/**
 * The activity line of a link-play room: a text, a link text and the action the link runs.
 */
data class LinkPlayActivityInfo(
    var content: String? = null,
    @SerializedName("link_text")
    var linkText: String? = null,
    @SerializedName("action_type")
    var actionType: String? = null,
    @SerializedName("action_params")
    var actionParams: String? = null,
    @SerializedName("is_show")
    var show: Int = 0
) {
    fun isShow(): Boolean = show == 1
}
