package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

/** micState -1: the mic is taken from the user. */
class MessageBanMic : MessageContent() {
    @SerializedName("mic_state")
    var micState: Int = 0
}
