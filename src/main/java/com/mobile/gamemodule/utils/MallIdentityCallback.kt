/*
 * Runs the interface's default handling, then forwards each certification redirect to the
 * manager's operate listener; nothing is forwarded while that listener is null.
 */
package com.mobile.gamemodule.utils

import com.mobile.basemodule.service.IMineService

internal class MallIdentityCallback(
    private val manager: GameMallManager,
) : IMineService.IdentityCertificationCallback {
    override fun onGoReal() {
        super.onGoReal()
        manager.operateListener()?.onGoReal()
    }

    override fun onGoWeb() {
        super.onGoWeb()
        manager.operateListener()?.onGoWeb()
    }
}
