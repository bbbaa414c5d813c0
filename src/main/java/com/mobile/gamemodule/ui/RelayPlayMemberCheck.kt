/*
 * True only when relay play is active and the user is in a team but not its owner; evaluation
 * stops at the first false check.
 */
package com.mobile.gamemodule.ui

import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.gamemodule.strategy.GamePlayingManager

internal object RelayPlayMemberCheck : () -> Boolean {
    override fun invoke(): Boolean {
        return GamePlayingManager.isRelayPlay() &&
            ServiceRegistry.mTeamService.isInTeam() &&
            !ServiceRegistry.mTeamService.isTeamOwner()
    }
}
