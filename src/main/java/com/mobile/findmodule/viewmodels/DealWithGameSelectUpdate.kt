package com.mobile.findmodule.viewmodels

import com.mobile.findmodule.entity.FindFilterGameEntity
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal class DealWithGameSelectUpdate(
    private val newSelected: List<FindFilterGameEntity>
) : (FindPartnerCardUiState) -> FindPartnerCardUiState {
    /**
     * Only selectedGame changes; addedSearchGames and the other edit fields carry over through
     * copy. When editInfo is null, the safe call keeps it null and the list is lost.
     */
    override fun invoke(state: FindPartnerCardUiState): FindPartnerCardUiState = state.copy(
        editInfo = state.editInfo?.copy(
            selectedGame = newSelected
        )
    )
}
