package com.mobile.findmodule.viewmodels

import com.mobile.findmodule.entity.FindPartnerCardsRespEntity
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal class SaveUpdate(
    private val result: FindPartnerCardsRespEntity?
) : (FindPartnerCardUiState) -> FindPartnerCardUiState {
    /**
     * Unlike LoadDataSuccessUpdate, status is left unchanged; a null result clears dateInfo.
     */
    override fun invoke(state: FindPartnerCardUiState): FindPartnerCardUiState = state.copy(
        dateInfo = result
    )
}
