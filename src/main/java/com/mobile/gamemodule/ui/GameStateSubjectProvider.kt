/*
 * Function object that, on each call, fetches the game-state observer registry from
 * GamePlayingManager's current play view, without caching it.
 */
package com.mobile.gamemodule.ui

import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.strategy.GameStateObserverRegistry

private object GameStateSubjectProvider : () -> GameStateObserverRegistry {
  override fun invoke() = GamePlayingManager.getGamePlayView().getGameStateSubject()
}
