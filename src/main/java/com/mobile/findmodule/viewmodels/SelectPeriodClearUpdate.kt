/*
 * Replaces the holiday period id set in the edit info. Passing an empty set clears every holiday
 * selection.
 */
package com.mobile.findmodule.viewmodels

import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal class SelectPeriodClearUpdate(
    private val tempIds: Set<String>
) : (FindPartnerCardUiState) -> FindPartnerCardUiState {
    /**
     * Writes the holiday periods, not the workday ones.
     */
    override fun invoke(state: FindPartnerCardUiState): FindPartnerCardUiState = state.copy(
        editInfo = state.editInfo?.copy(
            holidayPeriodSelectedIds = tempIds
        )
    )
}
