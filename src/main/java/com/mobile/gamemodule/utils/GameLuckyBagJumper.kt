/*
 * Every jump dismisses the dialog before it navigates, so the target page opens with the lucky-bag
 * dialog already closed.
 */
package com.mobile.gamemodule.utils

import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.commonmodule.navigator.Navigator

/**
 * 福袋弹窗里的跳转：关闭弹窗后打开目标页
 */
object GameLuckyBagJumper {

    /**
     * 奖励：打开商城，领到的道具在那里
     */
    fun jumpAward(dialog: BaseAlertDialog, type: String) {
        // type is not read, so every award opens the mall.
        dialog.dismiss()
        Navigator.getInstance().getMineNavigator().openMall()
    }

    /**
     * 链接：按跳转类型打开，与运营位相同
     */
    fun jumpUrl(dialog: BaseAlertDialog, url: String, type: String) {
        dialog.dismiss()
        // The string type becomes GameHelp's int type; text that does not parse takes
        // parseIntOrDefault's default.
        GameHelp.gameItemAction(type.parseIntOrDefault(), url)
    }

    /**
     * 中奖用户：打开其主页
     */
    fun jumpUser(dialog: BaseAlertDialog, id: String) {
        dialog.dismiss()
        Navigator.getInstance().getMineNavigator().openHomepage(id)
    }
}
