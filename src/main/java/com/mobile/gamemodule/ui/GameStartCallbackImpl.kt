/*
 * Adapts GameStartManager callbacks to GameDetailActivity. The start game ID is read from the
 * activity each time it is asked for. Refresh and jam-status events are forwarded unchanged.
 * Booking changes adjust the entity's cached book count before the activity redraws it.
 */
package com.mobile.gamemodule.ui

import com.mobile.gamemodule.strategy.GameStartManager

internal class GameStartCallbackImpl(private val activity: GameDetailActivity) : GameStartManager.GameStartCallback {
  override val startGameId: String
    get() = activity.startGameId

  override fun onRefresh(ignoreVirtualLoading: Boolean) {
    activity.refreshLauncher(ignoreVirtualLoading)
  }

  override fun refreshHighConfigGameJamStatus(jam: Boolean) {
    activity.updateHighGameJamStatus(jam)
  }

  /**
   * The count never drops below zero: unbooking at 0 leaves it at 0, and booking at 3 stores 4.
   * With no entity nothing is stored, but updateBookNum still runs.
   */
  override fun updateBookNum(isBooked: Boolean) {
    var dgmSubscribeCnt = activity.mEntity?.bookCount ?: 0
    if (isBooked) {
      activity.mEntity?.bookCount = dgmSubscribeCnt + 1
    } else if (dgmSubscribeCnt >= 1) {
      activity.mEntity?.bookCount = dgmSubscribeCnt - 1
    }
    activity.updateBookNum()
  }
}
