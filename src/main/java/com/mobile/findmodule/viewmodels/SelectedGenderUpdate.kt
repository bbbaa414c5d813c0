package com.mobile.findmodule.viewmodels

import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal class SelectedGenderUpdate(
    private val tempIds: MutableSet<String>
) : (FindPartnerCardUiState) -> FindPartnerCardUiState {
    /**
     * Replaces genders wholesale; a null editInfoValue is left null.
     */
    override fun invoke(state: FindPartnerCardUiState): FindPartnerCardUiState = state.copy(
        editInfoValue = state.editInfo?.copy(genders = tempIds)
    )
}
