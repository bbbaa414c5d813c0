/*
 * Runs the mine service's identity-certification check, passing the recharge callback, a no-op
 * action and the identity callback for this popup.
 */
package com.mobile.gamemodule.ui

import com.mobile.basemodule.service.ServiceRegistry

internal class GameMenuIdentityCheck(private val pop: GameMenuPop) : (Boolean) -> Unit {
    override fun invoke(isRecharge: Boolean) {
        ServiceRegistry.mMineService.checkIdentityCertification(
            GameMenuRechargeCallback(pop),
            GameMenuNoOpAction,
            GameMenuIdentityCallback(pop)
        )
    }
}
