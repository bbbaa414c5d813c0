package com.mobile.commonmodule.navigator

import com.alibaba.android.arouter.launcher.ARouter

/**
 * The team module's screens.
 */
class TeamNavigator {

    fun openGameHall(gid: String) {
        ARouter.getInstance().build("/team/game_hall")
            .withString("id", gid)
            .navigation()
    }
}
