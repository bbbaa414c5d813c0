package com.mobile.findmodule.viewmodels

import com.mobile.findmodule.entity.GameMode
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState
import kotlin.jvm.internal.Ref

internal class DealWithGameTypeSelectUpdate(
    private val tempGameMode: Ref.ObjectRef<GameMode>
) : (FindPartnerCardUiState) -> FindPartnerCardUiState {
    /**
     * tempGameMode.element is read when this update runs, not when it is built.
     */
    override fun invoke(state: FindPartnerCardUiState): FindPartnerCardUiState = state.copy(
        editInfoValue = state.editInfo?.copy(
            gameModeOption = tempGameMode.element
        )
    )
}
