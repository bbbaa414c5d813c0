/*
 * Listener for the prepare-timeout popup; a right click only runs the base adapter's behavior.
 */
package com.mobile.gamemodule.strategy

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopListenerAdapter

/**
 * 准备超时弹窗点击监听
 */
class GamePlayingPrepareTimeoutDialogListener : AlertPopListenerAdapter() {
    override fun onRight(pop: BasePopupView) {
        super.onRight(pop)
    }
}
