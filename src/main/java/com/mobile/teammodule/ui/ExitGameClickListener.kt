/*
 * Click handler that ends the game currently being played by calling GamePlayingManager.exitGame,
 * whatever view was clicked.
 */
package com.mobile.teammodule.ui

import android.view.View

import com.mobile.gamemodule.strategy.GamePlayingManager

/**
 * 退出实际玩游戏
 */
internal object ExitGameClickListener: (View) -> Unit {
    override fun invoke(view: View) {
        GamePlayingManager.exitGame()
    }
}
