/*
 * Turns a view click into the edit-save intent for the callback; which view was clicked does not
 * matter.
 */
package com.mobile.findmodule

import android.view.View
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardIntent

internal class EditSaveListener(
    private val onIntent: (intent: FindPartnerCardIntent.EditCardInfoDialogIntent) -> Unit
) : (View) -> Unit {
    override fun invoke(v: View) {
        onIntent(FindPartnerCardIntent.EditCardInfoDialogIntent.EditSaveIntent)
    }
}
