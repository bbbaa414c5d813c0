/*
 * Link-activity payload with the like button's state and the like count; absent keys stay 0.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

class MessageLinkActivity : MessageContent() {
    @SerializedName("like_btn_state")
    var likeBtnState: Int = 0

    @SerializedName("like_count")
    var likeCount: Long = 0L
}
