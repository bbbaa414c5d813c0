/*
 * Login gate for room creation: the real-name check for creating a room runs inside the callback
 * passed to checkLogin.
 */
package com.mobile.teammodule.ui

import android.content.Context
import com.mobile.commonmodule.utils.CommonLoginCheckUtils

/**
 * 登录检查
 */
internal class CreateRoomLoginAction(private val context: Context, private val fragment: LinkPlayRoomListFragment) : () -> Unit {
    override fun invoke() {
        CommonLoginCheckUtils.checkLogin(context) {
            CreateRoomRealNameAction(fragment).invoke()
        }
    }
}
