/*
 * Holds one message as Gson reads it from JSON; status carries the read flag, and the extra
 * getters only pass stored fields through unchanged.
 */
package com.mobile.commonmodule.msg

import com.google.gson.annotations.SerializedName

data class MsgItemEntity(

    @SerializedName("id")
    var id: String = "",
    @SerializedName("status")
    var status: Int = -1,
    @SerializedName("type")
    var type: String = "",
    @SerializedName("time_string")
    var timeString: String = "",
    @SerializedName("time")
    var time: String = "",
    @SerializedName("header")
    var head: MsgItemHeadEntity? = null,
    @SerializedName("info")
    var info: MsgItemInfoEntity? = null
){

    /**
     * A status of 1 marks the message as read.
     */
    fun isReaded(): Boolean {
        return status == 1
    }

    fun setReaded() {
        status = 1
    }


    /** The message as the lists read it. */
    val infoEntity: MsgItemInfoEntity?
        get() = info

    /**
     * Same test as isReaded, so the default status of -1 counts as unread.
     */
    val isStatusOne: Boolean
        get() = isReaded()

    val timeLabel: String
        get() = timeString

    /**
     * Sets status to 1, after which isReaded and isStatusOne both return true.
     */
    fun markRead() = setReaded()
}
