/*
 * Builds a reducer that replaces the selected show-info ids with the set captured at construction.
 */
package com.mobile.findmodule

import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState

class ShowInfoSelectUpdate(
    private val tempIds: Set<String>,
) : (FindPublishPartnerUiState) -> FindPublishPartnerUiState {
    override fun invoke(state: FindPublishPartnerUiState): FindPublishPartnerUiState {
        return state.copy(showInfoSelectedIds = tempIds)
    }
}
