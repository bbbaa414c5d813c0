/*
 * Runs as a callable start step that sends every path to GameStartManager.startGamePlay with the
 * same arguments. The game type is read from the manager's mGameInfo, not from the passed
 * gameInfo. When that type passes isType3OrType1, the start waits for the plugin state check, and
 * if a game is still active, it also waits for a game state check in an activity lifecycle
 * coroutine.
 */
package com.mobile.gamemodule.strategy

import androidx.lifecycle.lifecycleScope
import com.mobile.commonmodule.cgsdkplugin.CGPluginManager
import com.mobile.commonmodule.entity.isType3OrType1
import com.mobile.gamemodule.ZennoRioHelper
import com.mobile.gamemodule.entity.GameDetailRespEntity
import kotlinx.coroutines.launch

internal class StartGameWithPluginCheck(
    private val manager: GameStartManager,
    private val linkPlay: Boolean,
    private val gameInfo: GameDetailRespEntity,
    private val isAuto: Boolean
) : () -> Unit{
    override fun invoke() {
        if (manager.mGameInfo?.game_type.isType3OrType1) {
            CGPluginManager.checkPluginState {
                // Cancels any earlier check job, so only the newest one is kept in checkJob.
                manager.checkJob?.cancel()
                if (GamePlayingManager.playController.isActive()) {
                    manager.checkJob = manager.activity.lifecycleScope.launch {
                        // The current game state is checked before the new game is started
                        ZennoRioHelper.checkGameState {
                            GameStartManager.startGamePlay(manager, linkPlay, gameInfo, isAuto)
                        }
                    }
                } else {
                    GameStartManager.startGamePlay(manager, linkPlay, gameInfo, isAuto)
                }
            }
        } else {
            GameStartManager.startGamePlay(manager, linkPlay, gameInfo, isAuto)
        }
    }
}
