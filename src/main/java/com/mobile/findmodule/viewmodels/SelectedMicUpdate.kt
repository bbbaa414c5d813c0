/*
 * Replaces the selected mic ids in the edit info with the given set, without merging.
 */
package com.mobile.findmodule.viewmodels

import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal class SelectedMicUpdate(
    private val tempIds: Set<String>
) : (FindPartnerCardUiState) -> FindPartnerCardUiState {
    /**
     * If editInfo is null it stays null, and the set is not kept.
     */
    override fun invoke(state: FindPartnerCardUiState): FindPartnerCardUiState = state.copy(
        editInfo = state.editInfo?.copy(
            micSelectedIds = tempIds
        )
    )
}
