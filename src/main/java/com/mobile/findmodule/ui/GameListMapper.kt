/*
 * Extracts the game filter list from the card state's date info, returning null if that info is
 * absent.
 */
package com.mobile.findmodule.ui

import com.mobile.findmodule.entity.FindFilterGameEntity
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal object GameListMapper : (FindPartnerCardUiState) -> List<FindFilterGameEntity>? {
    override fun invoke(it: FindPartnerCardUiState): List<FindFilterGameEntity>? = it.dateInfo?.gameList
}
