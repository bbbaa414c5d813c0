package com.mobile.findmodule.viewmodels

import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal class SelectedDeviceUpdate(
    private val tempIds: MutableSet<String>
) : (FindPartnerCardUiState) -> FindPartnerCardUiState {
    /**
     * Replaces devices with the given set; nothing happens while editInfoValue is null.
     */
    override fun invoke(state: FindPartnerCardUiState): FindPartnerCardUiState = state.copy(
        editInfoValue = state.editInfo?.copy(
            devices = tempIds
        )
    )
}
