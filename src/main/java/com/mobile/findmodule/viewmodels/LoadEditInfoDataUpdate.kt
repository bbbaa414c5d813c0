/*
 * Replaces the whole edit info with the given response.
 */
package com.mobile.findmodule.viewmodels

import com.mobile.findmodule.entity.FindPartnerCardEditInfoRespEntity
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal class LoadEditInfoDataUpdate(
    private val temp: FindPartnerCardEditInfoRespEntity?
) : (FindPartnerCardUiState) -> FindPartnerCardUiState {
    /**
     * Unlike the field reducers, this does not copy into the old editInfo. A null temp clears it,
     * and after that those reducers change nothing.
     */
    override fun invoke(state: FindPartnerCardUiState): FindPartnerCardUiState = state.copy(
        editInfo = temp
    )
}
