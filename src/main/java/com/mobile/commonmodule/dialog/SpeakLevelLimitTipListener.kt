/*
 * Forwards each button of an alert built from a SpeakLevelLimitSocketEntity to the game service's
 * commonAction2. The left button sends cancelBtn's jumpType and jumpUrl, and the right button
 * sends confirmBtn's.
 */
package com.mobile.commonmodule.dialog

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.entity.SpeakLevelLimitSocketEntity

class SpeakLevelLimitTipListener(private val info: SpeakLevelLimitSocketEntity) : AlertPopListenerAdapter() {
    override fun onLeft(pop: BasePopupView) {
        super.onLeft(pop)

        // A null cancelBtn or field is sent as an empty string, never null, and confirmBtn below
        // follows the same rule.
        ServiceRegistry.mGameService.commonAction2(
            info.cancelBtn?.jumpType ?: "",
            info.cancelBtn?.jumpUrl ?: ""
        )
    }

    override fun onRight(pop: BasePopupView) {
        super.onRight(pop)
        ServiceRegistry.mGameService.commonAction2(
            info.confirmBtn?.jumpType ?: "",
            info.confirmBtn?.jumpUrl ?: ""
        )
    }
}
