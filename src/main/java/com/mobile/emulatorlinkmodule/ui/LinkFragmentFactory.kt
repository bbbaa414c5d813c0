/*
 * Supplies a game fragment from the team service, passing true. The result may be null.
 */
package com.mobile.emulatorlinkmodule.ui

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.service.ServiceRegistry

internal val linkFragmentFactory: () -> BaseFragment? = {
            ServiceRegistry.mTeamService.getGameFragment(true)
        }
