/*
 * A reducer that returns a copy of the UI state with the edit info's day type set from the
 * constructor flag.
 */
package com.mobile.findmodule.viewmodels

import com.mobile.findmodule.entity.TimeMode
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal class TimeTabSwitchUpdate(private val switchToWork: Boolean) :
    (FindPartnerCardUiState) -> FindPartnerCardUiState {

    override fun invoke(sendUiState: FindPartnerCardUiState): FindPartnerCardUiState {
        // If editInfo is null, next is also null, so the copied state keeps editInfo null.
        val next = sendUiState.editInfo?.copy(dayType = if (switchToWork) TimeMode.WORKDAY else TimeMode.HOLIDAY)
        return (sendUiState.copy(editInfo = next))
    }

}
