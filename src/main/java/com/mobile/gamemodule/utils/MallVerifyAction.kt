/*
 * Ignores its Boolean and always asks the mine service to verify identity, passing a new
 * MallRechargeAction for this prop, the shared no-op and a MallIdentityCallback.
 */
package com.mobile.gamemodule.utils

import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.minemodule.entity.MineMallPropsEntity

internal class MallVerifyAction(
    private val manager: GameMallManager,
    private val entity: MineMallPropsEntity,
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        ServiceRegistry.mMineService.verifyIdentity(
            MallRechargeAction(manager, entity),
            MallEmptyCallback,
            MallIdentityCallback(manager),
        )
    }
}
