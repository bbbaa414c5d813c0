/*
 * Handles a purchase dialog result: true hands MallVerifyAction to TeenCheckUtils.checkTeen,
 * leading toward identity verification and recharge, while false buys the prop directly through
 * the manager by id and price.
 */
package com.mobile.gamemodule.utils

import com.mobile.commonmodule.utils.TeenCheckUtils
import com.mobile.minemodule.entity.MineMallPropsEntity

internal class MallPurchaseAction(
    private val manager: GameMallManager,
) : (MineMallPropsEntity, Boolean) -> Unit {
    override fun invoke(entity: MineMallPropsEntity, confirmed: Boolean) {
        if (confirmed) {
            TeenCheckUtils.instance.checkTeen(MallVerifyAction(manager, entity))
        } else {
            manager.purchaseProp(entity.propsId, entity.price)
        }
    }
}
