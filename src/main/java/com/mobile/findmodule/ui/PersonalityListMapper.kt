/*
 * Extracts the personality list from date info. Its items share the game filter entity type, and
 * null date info yields null.
 */
package com.mobile.findmodule.ui

import com.mobile.findmodule.entity.FindFilterGameEntity
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal object PersonalityListMapper : (FindPartnerCardUiState) -> List<FindFilterGameEntity>? {
    override fun invoke(it: FindPartnerCardUiState): List<FindFilterGameEntity>? = it.dateInfo?.personalityList
}
