/*
 * Receives the server's room-check result and decides how entry into a host's link-play room goes
 * on. With a positive code and a room, it either asks impl.confirmLeaveRoom first, passing the
 * answer to CheckLinkPlayRoomChangeCallback, or reports the room and navigates straight to it. A
 * zero or negative code is passed back as-is, except when no password was given and the room needs
 * one. In that case the password flow through openLinkPlayRoom3 starts, behind a leave
 * confirmation when askForChange is set.
 */
package com.mobile.teammodule.service

import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.teammodule.entity.CheckLinkPlayRoomInfo
import com.mobile.teammodule.strategy.LinkPlayManager

class CheckLinkPlayRoomObserver(
    private val pwd: String?,
    private val callback: (code: Int, error: String?, data: Any?) -> Unit,
    private val askForChange: Boolean,
    private val impl: TeamServiceImpl,
    private val hostUid: String,
    private val gameId: String,
    private val sign: String?
) :
    ResponseObserver<CheckLinkPlayRoomInfo>() {

    override fun onFail(status: Int, msg: String?) {
        // Status -55 shows a tips dialog on the top activity, with empty text when msg is null,
        // and skips the base failure handling; every other status goes to super.
        if (status == -55) {
            ActivityUtils.getTopActivity()?.let { topActivity ->
                CommonUseDialog.showTipsDialog(topActivity, msg ?: "")
            }
            return
        }
        super.onFail(status, msg)
    }

    override fun onSuccess(response: CheckLinkPlayRoomInfo) {
        val code = response.code
        if (code > 0) {
            // A positive code without a room does nothing here, so the callback is not invoked.
            response.linkPlayRoom?.let { room ->
                if (askForChange) {
                    impl.confirmLeaveRoom(
                        room,
                        CheckLinkPlayRoomChangeCallback(
                            impl,
                            hostUid,
                            gameId,
                            pwd,
                            callback,
                            code,
                            response,
                            room
                        )
                    )
                } else {
                    // The result is reported first, then the manager is marked as joined and the
                    // room screen opens with no confirmation.
                    callback(code, response.error, room)
                    LinkPlayManager.isJoinRoom = true
                    Navigator.getInstance().getTeamNavigator().toLinkPlayRoom(room)
                }
            }
        } else {
            // With a non-empty password the result is reported unchanged, even when the room needs
            // a password.
            if (pwd.isNullOrEmpty()) {
                val room = response.linkPlayRoom
                if (null == room) {
                    callback(code, response.error, response.linkPlayRoom)
                } else {
                    // Only a password room reached with no password diverts into the password
                    // flow; a room without one is just reported to the callback.
                    if (room.needPwd()) {
                        if (askForChange) {
                            impl.confirmLeaveRoom(
                                room,
                                CheckLinkPlayRoomPwdCallback(
                                    impl,
                                    hostUid,
                                    gameId,
                                    sign,
                                    callback
                                )
                            )
                        } else {
                            // This is the same call that CheckLinkPlayRoomPwdCallback makes after
                            // a confirmed leave, minus the destroy step.
                            impl.openLinkPlayRoom3(hostUid, gameId, true, sign, callback)
                        }
                    } else {
                        callback(code, response.error, response.linkPlayRoom)
                    }
                }
            } else {
                callback(code, response.error, response.linkPlayRoom)
            }
        }
    }

}
