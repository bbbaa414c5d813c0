/*
 * Starts a suspending game-state check whose callback then routes the activity.
 */
package com.mobile.cloudgames

import com.mobile.gamemodule.ZennoRioHelper

internal suspend fun checkGameStateAndJump(activity: MainActivity) {
    ZennoRioHelper.checkGameState(checkCallback = GameStateCheckCallback(activity))
}
