/*
 * Handles the two popup buttons. The left button runs the game service's commonAction2 with the
 * first button entry's jump type and URL. The right button uses the second entry.
 */
package com.mobile.minemodule.ui

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.minemodule.entity.MineMallActionPopEntity

private class MineMallDetailActivityOtherTipListener(private val entity: MineMallActionPopEntity) :
    AlertPopListenerAdapter() {

    override fun onLeft(pop: BasePopupView) {
        super.onLeft(pop)
        // A missing button entry or null field is passed as an empty string.
        ServiceRegistry.mGameService.commonAction2(entity.btn?.getOrNull(0)?.jumpType?:"", entity.btn?.getOrNull(0)?.jumpUrl?:"")
    }


    override fun onRight(pop: BasePopupView) {
        super.onRight(pop)
        // Index 1 here, so a list with only one button gives empty strings.
        ServiceRegistry.mGameService.commonAction2(entity.btn?.getOrNull(1)?.jumpType?:"", entity.btn?.getOrNull(1)?.jumpUrl?:"")
    }

}
