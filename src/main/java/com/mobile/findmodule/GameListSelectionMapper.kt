/*
 * Picks the game-filter data from page state. Which list is used depends on the mode, while the
 * selected ids always come from one shared set.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindFilterGameEntity
import com.mobile.findmodule.entity.GameMode
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState

internal object GameListSelectionMapper : (FindPublishPartnerUiState) -> Pair<List<FindFilterGameEntity>, LinkedHashSet<String>> {
    override fun invoke(state: FindPublishPartnerUiState): Pair<List<FindFilterGameEntity>, LinkedHashSet<String>> {
        // GAME mode uses mergedGames. Any other mode, or null, uses gameList.
        val list = if (state.mode == GameMode.GAME) state.mergedGames else state.gameList
        val selected = state.gameRelatedSelectedIds
        return list to selected
    }
}
