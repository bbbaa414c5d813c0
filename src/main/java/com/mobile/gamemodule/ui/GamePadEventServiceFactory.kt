/*
 * Factory function that builds a new GamePadEventService each time it is invoked.
 */
package com.mobile.gamemodule.ui

import com.mobile.gamemodule.strategy.GamePadEventService

internal object GamePadEventServiceFactory : () -> GamePadEventService {
    override fun invoke(): GamePadEventService {
                    return GamePadEventService()
    }
}
