/*
 * The right button dismisses the temporary-card prompt and asks the presenter to perform the temp
 * card operation with "1".
 */
package com.mobile.gamemodule.strategy

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopListenerAdapter

class TempCardOperatePopListener(val manager: GameStartManager) : AlertPopListenerAdapter() {
    override fun onRight(pop: BasePopupView) {
        pop.dismiss()
        manager.mPresenter.doTempCardOperate("1")
    }
}
