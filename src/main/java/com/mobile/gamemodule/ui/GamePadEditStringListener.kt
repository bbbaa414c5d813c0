/*
 * Rebuilds the game controller view only when the result is non-null, then sets UI mode 83 in
 * every case.
 */
package com.mobile.gamemodule.ui

class GamePadEditStringListener(private val activity: GamePlayingActivity) : (String?) -> Unit {
    override fun invoke(result: String?) {
                if (result != null) {
                    activity.initGameControllerView(true)
                }
                activity.changeUIMode(83)
    }
}
