/*
 * Maps a jump type and an id to one Navigator call; jump and jumpDirect add nothing and go through
 * gameItemAction the same way.
 */
package com.mobile.gamemodule.utils

import android.text.TextUtils
import com.mobile.commonmodule.navigator.Navigator

/**
 * 运营位跳转：按跳转类型打开游戏详情、网页或专题
 */
object GameHelp {

    /**
     * type 1：游戏详情（id 为 gid，autoStart 为打开后直接启动），2：网页，3：专题，10：新专题；
     * 其他类型的链接在网页中打开，空的 id 不跳转。
     */
    fun gameItemAction(type: Int, id: String, autoStart: Boolean = false) {
        if (TextUtils.isEmpty(id)) return
        val navigator = Navigator.getInstance()
        // Example: type 7 with an id starting with http opens it as a web page, while type 7 with
        // any other id does nothing.
        when (type) {
            1 -> navigator.getGameNavigator().openGameDetail(id, autoStart)
            2 -> navigator.getCommonNavigator().openWeb(id)
            3 -> navigator.getGameNavigator().openThematic(id)
            10 -> navigator.getGameNavigator().openNewThematic(id)
            else -> if (id.startsWith("http")) navigator.getCommonNavigator().openWeb(id)
        }
    }

    /**
     * 排队弹窗中的跳转
     */
    fun jump(type: Int, id: String) {
        gameItemAction(type, id)
    }

    /**
     * 不经确认直接跳转
     */
    fun jumpDirect(type: Int, id: String) {
        gameItemAction(type, id)
    }
}
