/*
 * Pairs the workday and holiday time texts from state, workday first, matching the order that
 * TotalTextBinder reads.
 */
package com.mobile.findmodule

import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState

object TimeTextMapper : (FindPublishPartnerUiState) -> Pair<String, String> {
    override fun invoke(state: FindPublishPartnerUiState): Pair<String, String> {
        return state.workdayTimeText to state.holidayTimeText
    }
}
