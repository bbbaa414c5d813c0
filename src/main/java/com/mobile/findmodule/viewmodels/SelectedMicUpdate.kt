package com.mobile.findmodule.viewmodels

import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal class SelectedMicUpdate(
    private val tempIds: MutableSet<String>
) : (FindPartnerCardUiState) -> FindPartnerCardUiState {
    /**
     * Overwrites mics with tempIds; other edit fields and top-level state are kept.
     */
    override fun invoke(state: FindPartnerCardUiState): FindPartnerCardUiState = state.copy(
        editInfoValue = state.editInfo?.copy(
            mics = tempIds
        )
    )
}
