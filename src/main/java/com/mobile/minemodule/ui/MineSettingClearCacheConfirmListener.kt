/*
 * Handles the clear-cache confirmation popup. Either button dismisses the popup, but only the
 * right button starts MineSettingActivityClearCacheTask through RxJavaUtils.
 */
package com.mobile.minemodule.ui

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.utils.RxJavaUtils
import com.mobile.basemodule.xpop.AlertPopListenerAdapter

class MineSettingClearCacheConfirmListener(private val activity: MineSettingActivity):AlertPopListenerAdapter(){
    override fun onLeft(pop: BasePopupView) {
        super.onLeft(pop)
        pop.dismiss()
    }

    override fun onRight(pop: BasePopupView) {
        super.onRight(pop)
        // The popup is dismissed before the task starts, so it is already gone however the task
        // ends.
        pop.dismiss()
        RxJavaUtils.execute(MineSettingActivityClearCacheTask(activity))
    }
}
