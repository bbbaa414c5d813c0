/*
 * Turns a view click into a time-tab switch intent carrying false, the off state, for the
 * callback.
 */
package com.mobile.findmodule

import android.view.View
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardIntent

internal class TimeTabOffClickListener(
    private val onIntent: (intent: FindPartnerCardIntent.EditCardInfoDialogIntent) -> Unit
) : (View) -> Unit {
    override fun invoke(v: View) {
        onIntent(FindPartnerCardIntent.EditCardInfoDialogIntent.TimeTabSwitchIntent(false))
    }
}
