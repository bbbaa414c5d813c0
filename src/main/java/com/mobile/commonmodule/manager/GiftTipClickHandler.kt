/*
 * A click callback that clears the tip on the clicked view, then opens the gift page with argument
 * 1.
 */
package com.mobile.commonmodule.manager

import android.view.View
import com.mobile.commonmodule.manager.AppNotificationManager.clearTip
import com.mobile.commonmodule.navigator.Navigator

internal object GiftTipClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
        clearTip(view)
        Navigator.getInstance().getModuleNavigator().openGiftPage(1)
    }
}
