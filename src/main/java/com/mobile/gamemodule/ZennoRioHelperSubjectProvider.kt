/*
 * Returns GamePlayingManager.observerDispatcher, read again on each call.
 */
package com.mobile.gamemodule

import com.mobile.gamemodule.strategy.GamePlayingManager

internal val ZennoRioHelperSubjectProvider = {
    GamePlayingManager.observerDispatcher
}
