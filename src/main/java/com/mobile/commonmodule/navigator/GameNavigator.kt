package com.mobile.commonmodule.navigator

import com.alibaba.android.arouter.launcher.ARouter

/**
 * The game module's screens.
 */
class GameNavigator {

    /** Lets callers reach this navigator as navigator() as well as navigator. */
    operator fun invoke() = this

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

    // The other names callers open a game's screens by.

    fun toGameDetail(gid: String, autoAction: Boolean = false, alternatePlay: Boolean = false) =
        openGameDetail(gid, autoAction || alternatePlay)

    fun startGameDetail(gid: String, autoStart: Boolean = false) = openGameDetail(gid, autoStart)

    fun navigateToGame(gid: String) = openGameDetail(gid)

    fun openGame(gid: String) = openGameDetail(gid)

    fun startGame(gid: String, autoStart: Boolean) = openGameDetail(gid, autoStart)

    fun openGameThematicPage(id: String) = openThematic(id)
}
