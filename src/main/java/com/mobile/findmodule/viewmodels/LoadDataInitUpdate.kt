package com.mobile.findmodule.viewmodels

import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal object LoadDataInitUpdate : (FindPartnerCardUiState) -> FindPartnerCardUiState {
    /**
     * Only status is reset; dateInfo, desc and editInfo are kept.
     */
    override fun invoke(state: FindPartnerCardUiState): FindPartnerCardUiState = state.copy(
        init = CommonStatus.INIT
    )
}
