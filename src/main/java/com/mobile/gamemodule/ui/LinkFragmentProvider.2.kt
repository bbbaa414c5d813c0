package com.mobile.gamemodule.ui

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.service.ServiceRegistry

internal object LinkFragmentProvider : () -> BaseFragment? {
    /**
     * May return null; the fragment is fetched from the team service on each call.
     */
    override fun invoke(): BaseFragment? = ServiceRegistry.mTeamService.getFragment(true)
}
