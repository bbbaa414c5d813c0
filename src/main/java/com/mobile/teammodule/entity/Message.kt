package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

/**
 * The envelope of a room socket message: its type code, its payload and the id that an ack echoes.
 */
class Message<T>(
    var type: Int = 0,
    @SerializedName("content")
    var data: T? = null,
    var id: String? = null
) {
    val content: T?
        get() = data

    fun content(): T? = data

    fun msgId(): String? = id
}
