/*
 * The online count and popularity arrive as strings and are parsed on each read: userNum gives
 * null for a missing or non-numeric count such as "1.2w", and popularityValue gives 0 instead.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

class MessagePopularity : MessageContent() {
    @SerializedName("online_num")
    private var onlineNum: String? = null

    private var popularity: String? = null

    /** People in the room. */
    var count: Int = 0

    fun getOnlineNum(): String? = onlineNum

    fun getPopularity(): String? = popularity

    fun userNum(): Long? = onlineNum?.toLongOrNull()

    fun popularityValue(): Long = popularity?.toLongOrNull() ?: 0L
}
