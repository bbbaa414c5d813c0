/*
 * Turns a view click into a time-tab switch intent carrying true, the on state, for the callback.
 */
package com.mobile.findmodule

import android.view.View
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardIntent

internal class TimeTabOnClickListener(
    private val onIntent: (intent: FindPartnerCardIntent.EditCardInfoDialogIntent) -> Unit
) : (View) -> Unit {
    override fun invoke(v: View) {
        onIntent(FindPartnerCardIntent.EditCardInfoDialogIntent.TimeTabSwitchIntent(true))
    }
}
