/*
 * Passes onGoReal and onGoWeb on to the popup's mall operate listener after the default handling,
 * skipping a null listener.
 */
package com.mobile.gamemodule.ui

import com.mobile.basemodule.service.IMineService

internal class GameMenuIdentityCallback(private val pop: GameMenuPop) : IMineService.IdentityCertificationCallback {
    override fun onGoReal() {
        super.onGoReal()
        pop.getMallOperateListener()?.onGoReal()
    }

    override fun onGoWeb() {
        super.onGoWeb()
        pop.getMallOperateListener()?.onGoWeb()
    }
}
