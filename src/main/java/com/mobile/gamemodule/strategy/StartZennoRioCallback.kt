/*
 * A Boolean callback that prepares the app store service only on success, then calls startZennoRio
 * with the stored arguments.
 */
package com.mobile.gamemodule.strategy

import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.gamemodule.entity.GameDetailRespEntity

private class StartZennoRioCallback(
    private val manager: GameStartManager,
    private val isChangeGame: Boolean,
    private val gameInfo: GameDetailRespEntity,
    private val defaultSelectType: String
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) ServiceRegistry.mAppStoreService.prepare()
        // Reached on failure too.
        manager.startZennoRio(isChangeGame, gameInfo, defaultSelectType)
    }
}
