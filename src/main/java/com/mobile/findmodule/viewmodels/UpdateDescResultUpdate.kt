/*
 * A reducer that replaces the UI state's desc with the result given at construction and copies
 * every other field unchanged.
 */
package com.mobile.findmodule.viewmodels

import com.mobile.findmodule.entity.FindPartnerCardDescInfoRespEntity
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal class UpdateDescResultUpdate(private val result: FindPartnerCardDescInfoRespEntity) :
    (FindPartnerCardUiState) -> FindPartnerCardUiState {

    override fun invoke(sendUiState: FindPartnerCardUiState): FindPartnerCardUiState =
        sendUiState.copy(desc = result)

}
