/*
 * Maps a UI state to its all-time flag, a single Boolean that observers can react to.
 */
package com.mobile.findmodule

import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState

object AllTimeSelectedMapper : (FindPublishPartnerUiState) -> Boolean {
    override fun invoke(state: FindPublishPartnerUiState): Boolean {
        return state.isAllTimeSelected
    }
}
