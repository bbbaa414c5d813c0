/*
 * Reads the login text from the card state's date info, or null without it.
 */
package com.mobile.findmodule.ui

import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal object LoginTextMapper : (FindPartnerCardUiState) -> String? {
    override fun invoke(it: FindPartnerCardUiState): String? = it.dateInfo?.loginText
}
