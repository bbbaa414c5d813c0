package com.mobile.commonmodule.navigator

import com.alibaba.android.arouter.launcher.ARouter

/**
 * The team module's screens.
 */
class TeamNavigator {

    /** Lets callers reach this navigator as navigator() as well as navigator. */
    operator fun invoke() = this

    fun openGameHall(gid: String) {
        ARouter.getInstance().build("/team/game_hall")
            .withString("id", gid)
            .navigation()
    }
}
