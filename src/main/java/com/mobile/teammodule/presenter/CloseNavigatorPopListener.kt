/*
 * Handles the two buttons of a popup: the left one opens overlay permission settings for the given
 * activity, and the right one calls navCallback with false.
 */
package com.mobile.teammodule.presenter

import android.app.Activity
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.utils.PermissionHelper

class CloseNavigatorPopListener(private val navCallback: (Boolean) -> Unit, private val ctx: Activity) :
    AlertPopListenerAdapter() {

    override fun onLeft(pop: BasePopupView) {
        super.onLeft(pop)
        PermissionHelper.openOverlaySettings(ctx)
    }

    override fun onRight(pop: BasePopupView) {
        super.onRight(pop)
        navCallback(false)
    }
}
