/*
 * Replaces the workday period set rather than merging into it, so the caller passes the full
 * selection each time.
 */
package com.mobile.findmodule.viewmodels

import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal class SelectPeriodUpdate(
    private val tempIds: Set<String>
) : (FindPartnerCardUiState) -> FindPartnerCardUiState {
    /**
     * Sets the workday periods; a null editInfo changes nothing.
     */
    override fun invoke(state: FindPartnerCardUiState): FindPartnerCardUiState = state.copy(
        editInfo = state.editInfo?.copy(
            workPeriodSelectedIds = tempIds
        )
    )
}
