/*
 * Builds a reducer that replaces the selected game ids and the added search games in a single
 * copy, so both change in one state update rather than two.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindFilterGameEntity
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState

class SearchActionSelectionUpdate(
    private val newSelected: LinkedHashSet<String>,
    private val newAdded: List<FindFilterGameEntity>,
) : (FindPublishPartnerUiState) -> FindPublishPartnerUiState {
    override fun invoke(state: FindPublishPartnerUiState): FindPublishPartnerUiState {
        return state.copy(
            gameRelatedSelectedIds = newSelected,
            addedSearchGames = newAdded,
        )
    }
}
