/*
 * Does the same navigation to the game chat room as the Main variant, but only when the first flag
 * is true; it always returns false.
 */
package com.mobile.teammodule.widget

import com.mobile.commonmodule.navigator.Navigator

internal object LinkPlayBottomControlBarGotoRecentPlayPair : (Boolean, Boolean) -> Boolean {
    override fun invoke(p1: Boolean, p2: Boolean): Boolean {
        //跳转游戏切换游戏
        if (p1) {
            Navigator.getInstance().getMinimalSkip().gotoGameChatRoom()
        }
        return false
    }
}
