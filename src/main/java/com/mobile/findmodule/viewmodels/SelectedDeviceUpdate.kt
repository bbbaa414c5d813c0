/*
 * Replaces the selected device id set inside the edit info, with no merge; the other fields are
 * kept.
 */
package com.mobile.findmodule.viewmodels

import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal class SelectedDeviceUpdate(
    private val tempIds: Set<String>
) : (FindPartnerCardUiState) -> FindPartnerCardUiState {
    /**
     * A null editInfo is left null, and the ids are dropped.
     */
    override fun invoke(state: FindPartnerCardUiState): FindPartnerCardUiState = state.copy(
        editInfo = state.editInfo?.copy(
            deviceSelectedIds = tempIds
        )
    )
}
