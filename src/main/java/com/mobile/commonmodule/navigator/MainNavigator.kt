package com.mobile.commonmodule.navigator

import com.alibaba.android.arouter.launcher.ARouter

/**
 * The app's main screen and its tabs (0 games, 1 rank, 2 find, 3 mine).
 */
class MainNavigator {

    /** Lets callers reach this navigator as navigator() as well as navigator. */
    operator fun invoke() = this

    fun openMain(tab: Int = 0) {
        ARouter.getInstance().build("/app/main")
            .withInt("main_tab_index", tab)
            .navigation()
    }

    fun openTab(tab: Int) {
        openMain(tab)
    }

    // The other names callers open the main screen's tabs by (game, rank, find, mine).

    fun openRank() = openMain(1)

    fun openSettings() {
        ARouter.getInstance().build("/mine/setting").navigation()
    }

    fun openFeedback() {
        ARouter.getInstance().build("/mine/feedback").navigation()
    }
}
