/*
 * Decides what entering a host's room does, based on the current link-play state. If already in
 * that host's room, it just reopens the room screen; if in another room, it joins the new one
 * directly through joinLinkPlayRoomNow. Otherwise, a non-host entering a password room gets a
 * six-digit numeric input dialog whose confirm button is handled by
 * OpenLinkPlayRoomPwdDialogListener. Every other case goes through mOperator.exitRoom, and
 * OpenLinkPlayRoomExitAction does the join afterwards.
 */
package com.mobile.teammodule.service

import android.text.InputType
import com.blankj.utilcode.util.ActivityUtils
import com.mobile.commonmodule.dialog.CommonAlertInputDialog
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.teammodule.R
import com.mobile.teammodule.strategy.LinkPlayManager

class OpenLinkPlayRoomAction(
    private val hostUid: String,
    private val impl: TeamServiceImpl,
    private val gameId: String,
    private val sign: String?,
    private val callback: (code: Int, error: String?, data: Any?) -> Unit,
    private val needPwd: Boolean
) : () -> Unit {
    override fun invoke() {
        // This check comes first, so re-entering the same host's room never starts a join;
        // toLinkPlayRoom is given null rather than a room.
        if (LinkPlayManager.mInfo.isCurrentRoom(hostUid)) {
            Navigator.getInstance().getTeamNavigator().toLinkPlayRoom(null)
        } else if (LinkPlayManager.mInfo.isInRoom()) {
            // While in another room, the join happens without the password prompt below, even when
            // needPwd is set.
            impl.joinLinkPlayRoomNow(hostUid, gameId, null, true, sign, callback)
        } else {
            //如果需要输入密码,并且不是房主
            if (needPwd && hostUid != ZennoRioUtils.getUserInfo()?.uid) {
                //弹出输入房间密码弹框
                ActivityUtils.getTopActivity()?.let { topActivity ->
                    if (!topActivity.isFinishing && !topActivity.isDestroyed) {
                        // The dialog is built only while the top activity is neither finishing nor
                        // destroyed; otherwise nothing is shown and the callback never runs.
                        val alertDialog = CommonAlertInputDialog(topActivity)
                        alertDialog.setTittle(topActivity.getString(R.string.team_dialog_room_input_pwd_title))
                        // The length limit of 6 and number-only input match the exact length of 6
                        // that OpenLinkPlayRoomPwdDialogListener checks before joining.
                        alertDialog.setInputContentMaxLength(6)
                        alertDialog.setInputHint(topActivity.getString(R.string.team_dialog_room_input_pwd_edit_hint))
                        alertDialog.setEditInputType(InputType.TYPE_CLASS_NUMBER)
                        // The listener keeps the dialog so it can read the typed password and hand
                        // the dialog to OpenLinkPlayRoomPwdCallback, which dismisses it when the
                        // result arrives.
                        alertDialog.onAlertListener =
                            OpenLinkPlayRoomPwdDialogListener(
                                alertDialog,
                                impl,
                                hostUid,
                                gameId,
                                topActivity,
                                callback
                            )
                        alertDialog.show()
                    }
                }
                // Returning here stops a password-room entry from also running the exit-and-join
                // path below, so the join comes only from the dialog.
                return
            }
            //退出当前房间后再加入
            LinkPlayManager.mOperator.exitRoom(
                ZennoRioUtils.getUid() ?: "",
                OpenLinkPlayRoomExitAction(
                    impl,
                    hostUid,
                    gameId,
                    sign,
                    callback
                )
            )
        }
    }
}
