/*
 * Opens the given path through the common navigator, ignoring the Boolean argument. The current
 * game's VIP flag and the team service's VIP status together choose the third argument and whether
 * an event is reported.
 */
package com.mobile.gamemodule.ui

import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.gamemodule.strategy.GamePlayingManager

class BuyAction(private val path: String) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // "8" when the game needs VIP and the team service reports no VIP, else "0"
        val buyVip = GamePlayingManager.gameInfo.isVipGame && !ServiceRegistry.mTeamService.isVip
        Navigator.instance.commonNavigator
                .openPath(path, true, if (buyVip) "8" else "0")
        if (buyVip) {
            // The analytic event is sent only in the VIP case, after the path has been opened.
            AnalyticEventUploadUtils.reportEvent("8")
        }
    }
}
