package com.mobile.findmodule.viewmodels

import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState
import kotlin.jvm.internal.Ref

internal class SelectPeriodClearUpdate(
    private val tempIds: Ref.ObjectRef<MutableSet<String>?>
) : (FindPartnerCardUiState) -> FindPartnerCardUiState {
    /**
     * Writes weekPeriods, not periods, from the ref as read when this update runs.
     */
    override fun invoke(state: FindPartnerCardUiState): FindPartnerCardUiState = state.copy(
        editInfoValue = state.editInfo?.copy(
            weekPeriods = tempIds.element
        )
    )
}
