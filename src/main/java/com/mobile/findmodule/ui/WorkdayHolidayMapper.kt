/*
 * Pairs the card state's workday text, as first, with its holiday text, as second.
 */
package com.mobile.findmodule.ui

import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal object WorkdayHolidayMapper : (FindPartnerCardUiState) -> Pair<String, String> {
    override fun invoke(it: FindPartnerCardUiState): Pair<String, String> = it.workdayText to it.holidayText
}
