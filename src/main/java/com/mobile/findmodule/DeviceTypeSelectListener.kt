/*
 * Wraps each list of chosen tag options in a device-type selection intent and passes it to the
 * supplied intent callback.
 */
package com.mobile.findmodule

import com.mobile.findmodule.interfaces.mvi.FindPartnerCardIntent
import com.mobile.findmodule.widget.TagOption

internal class DeviceTypeSelectListener(
    private val onIntent: (intent: FindPartnerCardIntent.EditCardInfoDialogIntent) -> Unit
) : (List<TagOption>) -> Unit {
    /**
     * The list is forwarded as received, so an empty selection is sent as an empty list.
     */
    override fun invoke(v: List<TagOption>) {
        onIntent(FindPartnerCardIntent.EditCardInfoDialogIntent.DeviceTypeSelectIntent(v))
    }
}
