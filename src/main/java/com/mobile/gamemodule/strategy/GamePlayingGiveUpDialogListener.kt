/*
 * Handles the give-up confirmation popup: left shows the stored queue popup again if one exists,
 * and right gives up the queue through GamePlayingManager.
 */
package com.mobile.gamemodule.strategy

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopListenerAdapter

/**
 * 放弃确认弹窗的点击监听
 */
class GamePlayingGiveUpDialogListener : AlertPopListenerAdapter() {

    /**
     * 左侧点击：重新显示之前的弹窗
     */
    override fun onLeft(pop: BasePopupView) {
        super.onLeft(pop)
        GamePlayingManager.queuePopup?.show()
    }

    /**
     * 右侧点击：放弃排队
     */
    override fun onRight(pop: BasePopupView) {
        super.onRight(pop)
        GamePlayingManager.giveUpQueue()
    }
}
