/*
 * When recharge is needed, runs PayUtils.rechargeCheck2 with both flags true and routes its result
 * to GameMenuPathCallback; otherwise it does nothing.
 */
package com.mobile.gamemodule.ui

import com.mobile.commonmodule.utils.PayUtils

internal class GameMenuRechargeCallback(private val pop: GameMenuPop) : (Boolean) -> Unit {
    override fun invoke(isRecharge: Boolean) {
        if (isRecharge) {
            PayUtils.rechargeCheck2(
                true,
                true,
                GameMenuPathCallback(pop)
            )
        }
    }
}
