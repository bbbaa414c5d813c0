/*
 * Extracts the mic filter list from a card state. When its date info is missing, the result is
 * null rather than an empty list.
 */
package com.mobile.findmodule.ui

import com.mobile.findmodule.entity.FindFilterCommonEntity
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal object CommonListMapper : (FindPartnerCardUiState) -> List<FindFilterCommonEntity>? {
    override fun invoke(it: FindPartnerCardUiState): List<FindFilterCommonEntity>? = it.dateInfo?.micList
}
