package com.mobile.commonmodule.navigator

import com.alibaba.android.arouter.launcher.ARouter

/**
 * The game module's screens.
 */
class GameNavigator {

    fun openGameDetail(gid: String, autoStart: Boolean = false) {
        ARouter.getInstance().build("/game/detail")
            .withString("game_item_id", gid)
            .withBoolean("action", autoStart)
            .navigation()
    }

    fun openThematic(id: String) {
        ARouter.getInstance().build("/game/thematic")
            .withString("thematic_id", id)
            .navigation()
    }

    fun openNewThematic(id: String) {
        ARouter.getInstance().build("/game/new_thematic")
            .withString("thematic_id", id)
            .navigation()
    }
}
