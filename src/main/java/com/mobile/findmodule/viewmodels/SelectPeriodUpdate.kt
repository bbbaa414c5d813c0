package com.mobile.findmodule.viewmodels

import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState
import kotlin.jvm.internal.Ref

internal class SelectPeriodUpdate(
    private val tempIds: Ref.ObjectRef<MutableSet<String>?>
) : (FindPartnerCardUiState) -> FindPartnerCardUiState {
    /**
     * Sets periods from the ref as read now; a null editInfoValue changes nothing.
     */
    override fun invoke(state: FindPartnerCardUiState): FindPartnerCardUiState = state.copy(
        editInfoValue = state.editInfo?.copy(
            periods = tempIds.element
        )
    )
}
