/*
 * Runs the real-name check and hands the outcome to a RealNameCallback carrying this action's type
 * and fragment.
 */
package com.mobile.teammodule.ui

import android.content.Context
import com.mobile.commonmodule.utils.AuthCheckUtil

/**
 * 实名检查
 */
internal class RealNameAuthAction(private val context: Context, private val type: Int, private val fragment: LinkPlayRoomListFragment) : () -> Unit {
    override fun invoke() {
        AuthCheckUtil.checkRealName("3", context, true, RealNameCallback(type, fragment))
    }
}
