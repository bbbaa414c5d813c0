package com.mobile.gamemodule.strategy

import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.commonmodule.constant.RouteConstants

/**
 * Where the game entrances outside the games tab lead: the link-play room's control bar opens the
 * recent-play list from it.
 */
class GameEntranceStrategy private constructor() {

    fun gotoRecentPlay() {
        ARouter.getInstance().build(RouteConstants.MINE_RECENT_PLAY_GAME).navigation()
    }

    companion object {
        private val entrance by lazy { GameEntranceStrategy() }

        @JvmStatic
        fun getInstance() = entrance
    }
}
