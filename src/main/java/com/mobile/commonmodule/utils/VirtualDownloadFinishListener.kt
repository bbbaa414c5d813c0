/*
 * A popup listener whose right button dismisses the popup, then opens the game detail page for gid
 * once dismissal finishes, using an empty id when gid is null.
 */
package com.mobile.commonmodule.utils

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.navigator.Navigator

class VirtualDownloadFinishListener(private val gid: String?) : AlertPopListenerAdapter() {
    override fun onRight(pop: BasePopupView) {
        super.onRight(pop)
        pop.dismissWith {
            Navigator.instance.gameNavigator.openGameDetail(gid ?: "", true)
        }
    }
}
