package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

class HostCheckTimeReasonEntity(
    @SerializedName("remain_time")
    var remainTime: String? = null,
    var msg: String? = null,
    /** The plain time tip shown to the host when the high-config text is absent. */
    var reason: String? = null,
    @SerializedName("high_game_reason")
    var highGameReason: HighGameReason? = null
) {
    /** The high-config game's time tip; "%L" marks where its red part starts. */
    class HighGameReason(var text: String? = null)
}
