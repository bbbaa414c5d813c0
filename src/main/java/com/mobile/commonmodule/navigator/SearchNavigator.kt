package com.mobile.commonmodule.navigator

import com.alibaba.android.arouter.launcher.ARouter

/**
 * The game search screen.
 */
class SearchNavigator {

    /** hint: the search box's hint, read as "game_search_content_hint". */
    fun toSearch(hint: String) {
        ARouter.getInstance().build("/game/search")
            .withString("game_search_content_hint", hint)
            .navigation()
    }

    /** The search screen with its recommendations (an empty hint). */
    fun gotoGameSearchAndRecommond() = toSearch("")
}
