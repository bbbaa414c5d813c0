/*
 * Serves as the action handed to exitRoom in OpenLinkPlayRoomTask. It joins the target room,
 * passing a null uid or gid as an empty string and forwarding the join result to callback.
 */
package com.mobile.teammodule.service

import com.mobile.teammodule.entity.LinkPlayRoom

internal class OpenLinkPlayRoomExit(
    private val service: TeamServiceImpl,
    private val room: LinkPlayRoom,
    private val callback: (code: Int?, errorDetail: String?, obj: Any?) -> Unit
) : () -> Unit {
    override fun invoke() {
        service.joinLinkPlayRoom(
            room.uid ?: "",
            room.gid ?: "",
            null,
            callback = callback
        )
    }
}
