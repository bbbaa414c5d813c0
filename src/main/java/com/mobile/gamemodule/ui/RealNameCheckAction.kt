/*
 * Runs the no-route real-name check with the literal "3" and the activity, then routes the
 * outcome. A passed check continues to a link-play room step chosen by type. Otherwise the user is
 * sent to the mobile-binding or real-name page.
 */
package com.mobile.gamemodule.ui

import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.AuthCheckUtil

private class RealNameCheckAction(private val activity: GameDetailActivity, private val type: Int) :
    () -> Unit {
    override fun invoke() {
        AuthCheckUtil.checkRealNameNoRoute(
            "3",
            activity,
            true,
            object : AuthCheckUtil.RealNameCheckCallbackListener {
                override fun onNext() {
                    // Type 1 calls goLinkPlayRoom and type 2 calls createLinkPlayRoom; any other
                    // type does nothing once the check passes.
                    when (type) {
                        1 -> activity.goLinkPlayRoom()
                        2 -> activity.createLinkPlayRoom()
                    }
                }

                override fun goBindMobile() {
                    Navigator.getInstance().mineNavigator.openBindMobile()
                }

                override fun goRealName(isCancel: Boolean) {
                    // A cancelled request opens nothing; only a request that was not cancelled
                    // opens the real-name page.
                    if (!isCancel) {
                        Navigator.getInstance().mineNavigator.openRealName()
                    }
                }
            },
        )
    }
}
