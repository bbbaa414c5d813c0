package com.mobile.findmodule.viewmodels

import com.mobile.findmodule.entity.FindPartnerCardDescInfoRespEntity
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal class LoadDescDataUpdate(
    private val result: FindPartnerCardDescInfoRespEntity?
) : (FindPartnerCardUiState) -> FindPartnerCardUiState {
    /**
     * A null result clears desc; other state fields stay as they are.
     */
    override fun invoke(state: FindPartnerCardUiState): FindPartnerCardUiState = state.copy(
        desc = result
    )
}
