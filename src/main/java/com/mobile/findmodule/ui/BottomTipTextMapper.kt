/*
 * Reads the bottom tip text from the card state's date info, giving null when date info is absent.
 */
package com.mobile.findmodule.ui

import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal object BottomTipTextMapper : (FindPartnerCardUiState) -> String? {
    override fun invoke(it: FindPartnerCardUiState): String? = it.dateInfo?.bottomTipText
}
