/*
 * Supplies the team service's game fragment, requested with true; the result may be null, so
 * callers must handle that.
 */
package com.mobile.gamemodule.ui

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.service.ServiceRegistry

object LinkFragmentProvider : () -> BaseFragment? {
    override fun invoke(): BaseFragment? {
        return ServiceRegistry.mTeamService.getGameFragment(true)
    }
}
