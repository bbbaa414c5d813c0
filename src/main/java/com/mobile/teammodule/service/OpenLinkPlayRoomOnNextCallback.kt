/*
 * Single stateless result handler for opening a room after the real-name check. Code -1001 toasts
 * the team_open_room_close_msg string, code 100 shows nothing, and every other code toasts the
 * error text passed in.
 */
package com.mobile.teammodule.service

import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.teammodule.R

object OpenLinkPlayRoomOnNextCallback : (Int, String?, Any?) -> Unit {
    override fun invoke(code: Int, error: String?, data: Any?) {
        when (code) {
            -1001 -> {
                ToastHelper.showText(StringUtils.getString(R.string.team_open_room_close_msg))
            }
            100 -> {
                //不提示
            }
            else -> {
                ToastHelper.showText(error)
            }
        }
    }
}
