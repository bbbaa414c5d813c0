/*
 * Each GameRouter call forwards to a navigator held by Navigator.instance. The search page opens
 * with an empty query.
 */
package com.mobile.commonmodule.navigator

/** The pages the games tab's top bar opens. */
object AppRouter {
    object GameRouter {
        fun startPageToSearchMsg() = Navigator.instance.commonNavigator.openMessageCenter()

        fun startPageToSearch() = Navigator.instance.searchNavigator.toSearch("")

        fun startPageToTask() = Navigator.instance.mineNavigator.openTask()

        fun startPageToManagerNew() = Navigator.instance.mineNavigator.openMyGame()
    }
}
