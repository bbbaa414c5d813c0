/*
 * Fetches the registered GameStateCallback from ServiceLocator on every invocation, and it returns
 * null when the lookup yields none.
 */
package com.zennorio.paas.service

import com.zennorio.paas.GameStateCallback
import com.zennorio.paas.ServiceLocator

class GamePlayingServiceFactory : () -> GameStateCallback? {
    override fun invoke(): GameStateCallback? {
        return ServiceLocator.Companion.instance.get(
            GameStateCallback::class.java
        )
    }
}
