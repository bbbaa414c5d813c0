/*
 * Once the game info check passes, stores the returned data on the owner and starts queueing.
 */
package com.mobile.gamemodule.strategy

import com.mobile.gamemodule.entity.GameDetailCheckDataRespEntity

internal class InfoCheckPassCallback(
    private val owner: GameStartManager
) : Function1<GameDetailCheckDataRespEntity, Unit> {

    override fun invoke(it: GameDetailCheckDataRespEntity) {
        owner.updateGameInfo(it)
        // Queue type "1" is used when the owner's queue_type is null.
        owner.startQueue(owner.queue_type ?: "1")
    }
}
