/*
 * Handles the answer to the leave-current-room prompt raised when a room check returns a positive
 * code. On yes, it tears down the current link-play session with destroy(true) and asks impl to
 * join the host's room with the same password and callback.
 */
package com.mobile.teammodule.service

import com.mobile.teammodule.entity.CheckLinkPlayRoomInfo
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.strategy.LinkPlayManager

class CheckLinkPlayRoomChangeCallback(
    private val impl: TeamServiceImpl,
    private val hostUid: String,
    private val gameId: String,
    private val pwd: String?,
    private val callback: (code: Int, error: String?, data: Any?) -> Unit,
    private val code: Int,
    private val response: CheckLinkPlayRoomInfo,
    private val room: LinkPlayRoom
) :
    (Boolean) -> Unit {
    override fun invoke(realConfirm: Boolean) {
        if (realConfirm) {
            LinkPlayManager.destroy(true)
            impl.joinLinkPlayRoom(hostUid, gameId, pwd, callback = callback)
        }
        // Runs on both answers, so the caller's callback receives the check result every time; on
        // yes it runs after the join request has been made.
        callback(code, response.error, room)
    }
}
