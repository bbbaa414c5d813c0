/*
 * Wraps each list of chosen tag options in a mic selection intent and passes it to the supplied
 * intent callback.
 */
package com.mobile.findmodule

import com.mobile.findmodule.interfaces.mvi.FindPartnerCardIntent
import com.mobile.findmodule.widget.TagOption

internal class MicSelectListener(
    private val onIntent: (intent: FindPartnerCardIntent.EditCardInfoDialogIntent) -> Unit
) : (List<TagOption>) -> Unit {
    override fun invoke(v: List<TagOption>) {
        onIntent(FindPartnerCardIntent.EditCardInfoDialogIntent.MicSelectIntent(v))

    }
}
