/*
 * Only the right button acts: after the adapter's own handling, it opens the user level page
 * through the mine navigator.
 */
package com.mobile.commonmodule.dialog

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.navigator.Navigator

class SpeakLevelLimitTipRightListener : AlertPopListenerAdapter() {
    override fun onRight(pop: BasePopupView) {
        super.onRight(pop)
        Navigator.instance.getMineNavigator().openUserLevel()
    }
}
