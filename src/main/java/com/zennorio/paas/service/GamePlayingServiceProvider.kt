/*
 * Supplies GamePlayingService as a no-argument function that looks it up in ServiceLocator on each
 * call, and the result may be null.
 */
package com.zennorio.paas.service

import com.zennorio.paas.GamePlayingService
import com.zennorio.paas.ServiceLocator

internal object GamePlayingServiceProvider : () -> GamePlayingService? {
    override fun invoke(): GamePlayingService? = ServiceLocator.getService(GamePlayingService::class.java)
}
