package com.mobile.commonmodule.msg

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-arg constructor and Gson keeps
 * these defaults for missing keys.
 */
data class MsgItemEntity(

    @SerializedName("id")
    private var id: String = "",
    @SerializedName("status")
    private var status: Int = -1,
    @SerializedName("type")
    private var type: String = "",
    @SerializedName("time_string")
    private var timeString: String = "",
    @SerializedName("time")
    private var time: String = "",
    @SerializedName("header")
    private var head: MsgItemHeadEntity? = null,
    @SerializedName("info")
    private var info: MsgItemInfoEntity? = null
){

    fun getHead(): MsgItemHeadEntity? {
        return head
    }

    fun getId(): String {
        return id
    }

    fun getInfoEntity(): MsgItemInfoEntity? {
        return info
    }

    /**
     * Defaults to -1 when the key is absent, which isReaded() treats as unread.
     */
    fun getStatus(): Int {
        return status
    }

    fun getTime(): String {
        return time
    }

    fun getTimeString(): String {
        return timeString
    }

    fun getType(): String {
        return type
    }

    /**
     * A status of 1 marks the message as read.
     */
    fun isReaded(): Boolean {
        return status == 1
    }

    fun setHead(head: MsgItemHeadEntity?) {
        this.head = head
    }

    fun setId(id: String) {
        this.id = id
    }

    fun setInfoEntity(info: MsgItemInfoEntity?) {
        this.info = info
    }

    /**
     * Sets the same value isReaded() checks for.
     */
    fun setReaded() {
        status = 1
    }

    fun setStatus(status: Int) {
        this.status = status
    }

    fun setTime(time: String) {
        this.time = time
    }

    fun setTimeString(timeString: String) {
        this.timeString = timeString
    }

    fun setType(type: String) {
        this.type = type
    }

}
