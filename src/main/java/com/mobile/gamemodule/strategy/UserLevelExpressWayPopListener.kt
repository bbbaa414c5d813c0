/*
 * The right button runs the adapter's default onRight first, then updates the manager's expressway
 * view with the checked user level info.
 */
package com.mobile.gamemodule.strategy

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.gamemodule.entity.CheckUserLevelResEntity

/**
 * desc   : 会员等级极速通道弹窗按钮点击
 */
class UserLevelExpressWayPopListener(
    val manager: GameStartManager,
    val info: CheckUserLevelResEntity
) : AlertPopListenerAdapter() {
    override fun onRight(pop: BasePopupView) {
        super.onRight(pop)
        manager.updateExpresswayView(info)
    }
}
