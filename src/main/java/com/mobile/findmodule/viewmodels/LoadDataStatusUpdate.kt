/*
 * Writes the given CommonStatus into init as it is, for any status value.
 */
package com.mobile.findmodule.viewmodels

import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal class LoadDataStatusUpdate(
    private val status: CommonStatus
) : (FindPartnerCardUiState) -> FindPartnerCardUiState {
    /**
     * Sets the load status.
     */
    override fun invoke(state: FindPartnerCardUiState): FindPartnerCardUiState = state.copy(
        init = status
    )
}
