/*
 * Supplies the guard's current safety mode, or a new default-constructed one when it is null, so
 * callers never receive null.
 */
package com.mobile.gamemodule.widget

import com.mobile.gamemodule.entity.GameLinkPlaySafetyMode
import com.mobile.gamemodule.strategy.GamePlayingManager

object DefaultSafetyModeProvider : () -> GameLinkPlaySafetyMode {

    override fun invoke(): GameLinkPlaySafetyMode {
        return GamePlayingManager.guard.safetyMode ?: GameLinkPlaySafetyMode()
    }
}
