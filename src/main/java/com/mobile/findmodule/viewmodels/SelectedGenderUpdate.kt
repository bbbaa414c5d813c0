/*
 * Replaces the selected gender ids in the edit info with the given set, without merging.
 */
package com.mobile.findmodule.viewmodels

import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal class SelectedGenderUpdate(
    private val tempIds: Set<String>
) : (FindPartnerCardUiState) -> FindPartnerCardUiState {
    /**
     * Without edit info, the safe call keeps it null and the set is lost.
     */
    override fun invoke(state: FindPartnerCardUiState): FindPartnerCardUiState = state.copy(
        editInfo = state.editInfo?.copy(genderSelectedIds = tempIds)
    )
}
