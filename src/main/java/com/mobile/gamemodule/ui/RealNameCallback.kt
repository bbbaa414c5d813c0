/*
 * Routes real-name check results for GameMobilePlayingActivity: the bind and real-name steps go
 * through the presenter's checkCloseNavigator with 0, and success shows the chat view.
 */
package com.mobile.gamemodule.ui

import com.mobile.commonmodule.utils.AuthCheckUtil

class RealNameCallback(private val activity: GameMobilePlayingActivity) :
    AuthCheckUtil.RealNameCheckCallbackListener {
    override fun goBindMobile() {
        activity.mPresenter.checkCloseNavigator(0, GoBindMobileAction)
    }

    override fun goRealName(isCancel: Boolean) {
        // A cancelled real-name step does nothing.
        if (!isCancel) {
            activity.mPresenter.checkCloseNavigator(0, GoRealNameAction)
        }
    }

    override fun onNext() {
        activity.showChatView()
    }
}
