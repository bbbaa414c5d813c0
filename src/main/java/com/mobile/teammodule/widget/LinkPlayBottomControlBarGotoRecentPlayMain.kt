/*
 * Callback that always opens the game chat room through the minimal-skip navigator.
 */
package com.mobile.teammodule.widget

import com.mobile.commonmodule.navigator.Navigator

//跳转游戏切换游戏
internal object LinkPlayBottomControlBarGotoRecentPlayMain : () -> Unit {
    override fun invoke() {
        Navigator.getInstance().getMinimalSkip().gotoGameChatRoom()
    }
}
