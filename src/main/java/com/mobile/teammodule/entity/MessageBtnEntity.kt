/*
 * A button block in a message: a text, left and right labels, and an action with its params.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

class MessageBtnEntity(
    var action: String? = null,
    var params: String? = null,
    var content: String? = null,
    @SerializedName("left_text")
    var leftText: String? = null,
    @SerializedName("right_text")
    var rightText: String? = null
)
