package com.mobile.findmodule.viewmodels

import com.mobile.findmodule.entity.GameMode
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal class DealWithGameTypeSelectUpdate(
    private val tempGameMode: GameMode
) : (FindPartnerCardUiState) -> FindPartnerCardUiState {
    /**
     * Sets the game-type mode that the edit dialog shows.
     */
    override fun invoke(state: FindPartnerCardUiState): FindPartnerCardUiState = state.copy(
        editInfo = state.editInfo?.copy(
            gameTypeMode = tempGameMode
        )
    )
}
