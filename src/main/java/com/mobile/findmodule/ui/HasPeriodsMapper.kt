/*
 * Exposes the card state's hasPeriods flag as a selector function returning Boolean.
 */
package com.mobile.findmodule.ui

import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal object HasPeriodsMapper : (FindPartnerCardUiState) -> Boolean {
    override fun invoke(it: FindPartnerCardUiState): Boolean = it.hasPeriods
}
