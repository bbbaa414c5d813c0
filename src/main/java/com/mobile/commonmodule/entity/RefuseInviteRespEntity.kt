/*
 * Gson maps the send_msg and send_time JSON keys onto msg and time.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class RefuseInviteRespEntity {
    @SerializedName("send_msg")
    var msg: String? = null

    @SerializedName("send_time")
    var time: Long? = null
}
