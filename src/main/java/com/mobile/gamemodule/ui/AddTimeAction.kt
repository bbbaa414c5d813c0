/*
 * Starts a recharge through PayUtils with both flags set to true, ignoring the Boolean argument.
 */
package com.mobile.gamemodule.ui

import com.mobile.commonmodule.utils.PayUtils

object AddTimeAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        PayUtils.commonRecharge(true, true)
    }
}
