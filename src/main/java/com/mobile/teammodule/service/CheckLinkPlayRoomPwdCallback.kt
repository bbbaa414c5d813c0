/*
 * Handles the answer to the leave-current-room prompt for a password-protected room. On yes, it
 * destroys the current link-play session and restarts the open flow through openLinkPlayRoom3. On
 * no, nothing happens and the callback is never invoked.
 */
package com.mobile.teammodule.service

import com.mobile.teammodule.strategy.LinkPlayManager

class CheckLinkPlayRoomPwdCallback(
    private val impl: TeamServiceImpl,
    private val hostUid: String,
    private val gameId: String,
    private val sign: String?,
    private val callback: (code: Int, error: String?, data: Any?) -> Unit
) :
    (Boolean) -> Unit {
    override fun invoke(realConfirm: Boolean) {
        if (realConfirm) {
            LinkPlayManager.destroy(true)
            impl.openLinkPlayRoom3(hostUid, gameId, true, sign, callback)
        }
    }
}
