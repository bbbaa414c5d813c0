/*
 * Reads the game type text from the card state. The result is never null.
 */
package com.mobile.findmodule.ui

import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal object GameTypeTextMapper : (FindPartnerCardUiState) -> String {
    override fun invoke(it: FindPartnerCardUiState): String = it.gameTypeText
}
