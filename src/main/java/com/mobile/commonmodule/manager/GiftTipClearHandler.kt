/*
 * A click callback that clears the tip on the view captured at construction, whatever view was
 * clicked.
 */
package com.mobile.commonmodule.manager

import android.view.View
import com.mobile.commonmodule.manager.AppNotificationManager.clearTip

internal class GiftTipClearHandler(
    private val view: View
) : (View) -> Unit {
    override fun invoke(clickedView: View) {
        clearTip(view)
    }
}
