/*
 * Handles a game picked from search. It first reports the game to an optional callback. Outside
 * game-type modes, it then reuses a known game entry or adds the game to the recently added search
 * games and selects it. State is read from controller.uiState. Changes go back through
 * dealWithGameSelect for known games, or through sendState with a reducer.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindFilterGameEntity
import com.mobile.findmodule.entity.FindFilterGameSearchItemEntity
import com.mobile.findmodule.entity.GameMode
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState

class SearchActionHandler(
    private val controller: PartnersFilterPopup,
    private val gameSelect: ((FindFilterGameEntity) -> Unit)?,
) : (FindFilterGameSearchItemEntity?) -> Unit {
    override fun invoke(item: FindFilterGameSearchItemEntity?) {
        val entity = item ?: return
        // A null state ends the call silently.
        val state = controller.uiState.value as FindPublishPartnerUiState? ?: return
        val gameEntity = FindFilterGameEntity(id = entity.id, selected = "1", label = entity.title)
        // The callback runs before the mode, id and duplicate checks, so it receives the game in
        // every case where item and state are non-null.
        gameSelect?.invoke(gameEntity)
        if (state.mode == GameMode.GAME_TYPE || state.mode == GameMode.GAME_TYPE_ALL) return
        val id = entity.id ?: return
        if (state.gameRelatedSelectedIds.contains(id)) return

        // Known games are looked up first in dateInfo and then in earlier searches, and they go
        // through dealWithGameSelect instead of being added again.
        val existing = state.dateInfo?.games?.find { it.idValue == id }
        if (existing != null) {
            controller.dealWithGameSelect(existing)
            return
        }
        val addExisting = state.addedSearchGames.find { it.idValue == id }
        if (addExisting != null) {
            controller.dealWithGameSelect(addExisting)
            return
        }
        val newAdded = state.addedSearchGames.toMutableList()
        // The new selection holds only this id and replaces any earlier game selections; for
        // example, selected {a, b} becomes {c}.
        val newSelected = linkedSetOf<String>()
        // Keep at most four added games, dropping the oldest one
        if (newAdded.size >= 4) newAdded.removeAt(0)
        // With four added games [g1, g2, g3, g4], g1 is dropped, leaving [g2, g3, g4, new].
        newAdded.add(gameEntity)
        newSelected.add(id)
        controller.sendState(
            SearchActionSelectionUpdate(
                newSelected = newSelected,
                newAdded = newAdded
            )
        )
    }
}
