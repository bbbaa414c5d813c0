/*
 * Calls resetPrepare when the Boolean is false and playConfig is not self-prepared.
 */
package com.mobile.gamemodule

import com.mobile.gamemodule.strategy.GamePlayingManager

internal val ZennoRioHelperOnPrepared: (Boolean) -> Unit = {
    GamePlayingManager.apply {
        if (!playConfig.isSelfPrepared && !it) {
            resetPrepare()
        }
    }
}
