/*
 * Handles a finished card load by marking init as CommonStatus.SUCCESS and storing the response as
 * dateInfo.
 */
package com.mobile.findmodule.viewmodels

import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.findmodule.entity.FindPartnerCardsRespEntity
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal class LoadDataSuccessUpdate(
    private val result: FindPartnerCardsRespEntity?
) : (FindPartnerCardUiState) -> FindPartnerCardUiState {
    /**
     * A null result still marks SUCCESS and replaces dateInfo with null.
     */
    override fun invoke(state: FindPartnerCardUiState): FindPartnerCardUiState = state.copy(
        init = CommonStatus.SUCCESS,
        dateInfo = result
    )
}
