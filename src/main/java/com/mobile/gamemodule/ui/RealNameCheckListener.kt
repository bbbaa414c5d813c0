/*
 * Handles the outcomes of the anti-addiction real-name check for a GamePlayingActivity, sending
 * navigation through the activity's presenter and showing chat once the check passes.
 */
package com.mobile.gamemodule.ui

import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.AuthCheckUtil

/**
 * 防沉迷 实名认证 回调监听方法
 */
internal class RealNameCheckListener(private val activity: GamePlayingActivity) :
    AuthCheckUtil.RealNameCheckCallbackListener {

    /**
     * The empty block means checkCloseNavigator is called with 0 but nothing opens afterward.
     */
    override fun goBindMobile() {
        activity.mPresenter.checkCloseNavigator(
            0
        ) { }
    }

    override fun goRealName(isCancel: Boolean) {
        // A cancelled check does nothing, and otherwise the real-name screen opens from the block
        // given to checkCloseNavigator.
        if (!isCancel) {
            activity.mPresenter.checkCloseNavigator(
                0
            ) {
                Navigator.getInstance().getMineNavigator().openRealName()//去实名认证
            }
        }
    }

    /**
     * The check needs no further action here, so the chat view is shown.
     */
    override fun onNext() {
        activity.showChatView()
    }
}
