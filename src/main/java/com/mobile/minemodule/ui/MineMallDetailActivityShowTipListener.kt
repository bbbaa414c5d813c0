/*
 * Handles only the right popup button. It runs the game service's commonAction2 with the first
 * button entry's jump type and URL.
 */
package com.mobile.minemodule.ui

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.minemodule.entity.MineMallActionPopEntity

private class MineMallDetailActivityShowTipListener(private val entity: MineMallActionPopEntity) :
    AlertPopListenerAdapter() {

    override fun onRight(pop: BasePopupView) {
        super.onRight(pop)
        // Uses entry 0 even for the right button; a missing entry or null field becomes an empty
        // string.
        ServiceRegistry.mGameService.commonAction2(
            entity.btn?.getOrNull(0)?.jumpType ?: "",
            entity.btn?.getOrNull(0)?.jumpUrl ?: "")
    }

}
