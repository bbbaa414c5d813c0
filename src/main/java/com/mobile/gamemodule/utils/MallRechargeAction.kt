/*
 * Final step of the mall chain: true starts a PayUtils recharge whose callback is a
 * MallRechargeDone holding the manager and prop; false does nothing.
 */
package com.mobile.gamemodule.utils

import com.mobile.commonmodule.utils.PayUtils
import com.mobile.minemodule.entity.MineMallPropsEntity

internal class MallRechargeAction(
    private val manager: GameMallManager,
    private val entity: MineMallPropsEntity,
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            // The second flag is left at its default value.
            PayUtils.instance.rechargeWithCallback(
                true,
                callback = MallRechargeDone(manager, entity),
            )
        }
    }
}
