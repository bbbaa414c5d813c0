/*
 * Deferred join, run after the current room has been exited: it asks impl to join the host's room
 * with no password, passing sign and callback along.
 */
package com.mobile.teammodule.service

class OpenLinkPlayRoomExitAction(
    private val impl: TeamServiceImpl,
    private val hostUid: String,
    private val gameId: String,
    private val sign: String?,
    private val callback: (code: Int, error: String?, data: Any?) -> Unit
) : () -> Unit {

    override fun invoke() {
        impl.joinLinkPlayRoom(hostUid, gameId, null, sign = sign, callback = callback)
    }
}
