package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

class MessageNotice : MessageContent() {
    var type: Int = 0

    @SerializedName("is_popup")
    var isPopup: Boolean = false

    @SerializedName("is_dialog")
    var isDialog: Boolean = false

    @SerializedName("msg_id")
    var msgId: String? = null

    @SerializedName("need_check_msg")
    var needCheckMsg: Boolean = false

    /** The notice that the user's level is too low to speak; extra holds the limit. */
    fun isSpeakLevelLimit(): Boolean = type == 1
}
