/*
 * A room state update; code defaults to 0, while state and likeBtnState stay null when absent.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

class LinkPlayRoomStateInfo(
    var state: Int? = null,
    var room: LinkPlayRoom? = null,
    var code: Int = 0,
    var content: String? = null,
    @SerializedName("msg_id")
    var msgId: String? = null,
    @SerializedName("like_count")
    var likeCount: String? = null,
    @SerializedName("like_btn_state")
    var likeBtnState: Int? = null
)
