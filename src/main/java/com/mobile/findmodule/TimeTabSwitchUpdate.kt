/*
 * Builds a reducer that switches the day type. Passing true selects WORKDAY and passing false
 * selects HOLIDAY; all other fields keep their values.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.TimeMode
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState

class TimeTabSwitchUpdate(
    private val switchToWork: Boolean,
) : (FindPublishPartnerUiState) -> FindPublishPartnerUiState {
    override fun invoke(state: FindPublishPartnerUiState): FindPublishPartnerUiState {
        return state.copy(dayType = if (switchToWork) TimeMode.WORKDAY else TimeMode.HOLIDAY)
    }
}
