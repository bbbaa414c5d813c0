package com.mobile.teammodule.entity

/** The room modes a game offers; expire: seconds left of the create offer shown with them. */
class RoomModelRespEntity(
    private var list: List<RoomModelEntity>? = null,
    private var expire: String? = null
) {
    fun getList(): List<RoomModelEntity>? = list

    fun getExpire(): String? = expire
}
