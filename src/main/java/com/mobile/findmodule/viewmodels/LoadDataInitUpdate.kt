package com.mobile.findmodule.viewmodels

import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal object LoadDataInitUpdate : (FindPartnerCardUiState) -> FindPartnerCardUiState {
    /**
     * Only status is reset; cards, descInfo and editInfoValue are kept.
     */
    override fun invoke(state: FindPartnerCardUiState): FindPartnerCardUiState = state.copy(
        status = CommonStatus.INIT
    )
}
