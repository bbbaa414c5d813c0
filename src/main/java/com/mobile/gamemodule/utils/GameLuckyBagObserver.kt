/*
 * Every default hands its arguments straight to GameLuckyBagJumper, so an implementer overrides a
 * method only to act before the jump or instead of it.
 */
package com.mobile.gamemodule.utils

import com.mobile.basemodule.dialog.BaseAlertDialog

/**
 * 游戏中的福袋跳转观察者：默认直接跳转，游戏页可先处理退出再跳转
 */
interface GameLuckyBagObserver : BaseGameObserver {

    fun notifyLuckyBagAwardJump(dialog: BaseAlertDialog, type: String) {
        GameLuckyBagJumper.jumpAward(dialog, type)
    }

    fun notifyLuckyBagJump(dialog: BaseAlertDialog, url: String, type: String) {
        GameLuckyBagJumper.jumpUrl(dialog, url, type)
    }

    fun notifyLuckyUserJump(dialog: BaseAlertDialog, id: String) {
        GameLuckyBagJumper.jumpUser(dialog, id)
    }
}
