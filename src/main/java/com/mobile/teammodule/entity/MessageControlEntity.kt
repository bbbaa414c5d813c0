/*
 * Pending control requests with the server's time; list is a read-only alias of requestList.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

class MessageControlEntity(
    @SerializedName("server_time")
    var serverTime: Long? = null,
    @SerializedName("list")
    var requestList: List<MessageControlRequest>? = null
) {
    val list: List<MessageControlRequest>?
        get() = requestList
}
