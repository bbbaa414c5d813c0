/*
 * Runs the stop-logout check, with the real-name check for the same type and fragment handed over
 * as the next action.
 */
package com.mobile.teammodule.ui

import android.content.Context
import com.mobile.commonmodule.dialog.StopLogoutFactory

/**
 * 注销检查
 */
internal class StopLogoutCheckAction(private val context: Context, private val type: Int, private val fragment: LinkPlayRoomListFragment) : () -> Unit {
    override fun invoke() {
        val factory = StopLogoutFactory()
        factory.check(context, RealNameAuthAction(context, type, fragment))
    }
}
