package com.mobile.findmodule.viewmodels

import com.mobile.findmodule.entity.FindFilterGameEntity
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal class AddSearchGameUpdate(
    private val newSelected: List<FindFilterGameEntity>,
    private val newAdded: List<FindFilterGameEntity>
) : (FindPartnerCardUiState) -> FindPartnerCardUiState {
    /**
     * Both lists are written in one copy, so the returned edit info never mixes the new selected
     * games with the old added search games. A null editInfo stays null, and both lists are
     * dropped.
     */
    override fun invoke(state: FindPartnerCardUiState): FindPartnerCardUiState = state.copy(
        editInfo = state.editInfo?.copy(
            selectedGame = newSelected,
            addedSearchGames = newAdded
        )
    )
}
