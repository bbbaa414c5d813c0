/*
 * Alert popup listener whose right-button handler sends key events through GamePlayingManager's
 * key event service.
 */
package com.mobile.gamemodule.ui

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.gamemodule.strategy.GamePlayingManager

/**
 * Sends key 135 down and up, wrapped in key 113 when the game forces a restart.
 */
internal class NotifyFixListener : AlertPopListenerAdapter() {

                override fun onRight(pop: BasePopupView) {
                    // Runs the adapter's default right-button handling before any key is sent.
                    super.onRight(pop)
                    val manager = GamePlayingManager
                    // The force-restart flag is checked twice. As a result, key 113 is sent with 0
                    // before the 135 pair and with 1 after it. A null gameDetail counts as not
                    // forcing a restart.
                    if (manager.gameInfo.gameDetail?.isForceRestart == true) manager.keyEventService.sendKeyEvent(113, 0)
                    manager.keyEventService.sendKeyEvent(135, 0)
                    manager.keyEventService.sendKeyEvent(135, 1)
                    if (manager.gameInfo.gameDetail?.isForceRestart == true)
                        manager.keyEventService.sendKeyEvent(113, 1)
                }
            }
