/*
 * Replaces the polling state with a new entity given only isLoading = true, so no earlier polling
 * values carry over.
 */
package com.mobile.minemodule.viewmodels

import com.mobile.minemodule.entity.MineSetChatResetPollingEntity
import mine.state.SetChatBgUiState

internal object GoldResetShowLoading : (SetChatBgUiState) -> SetChatBgUiState {

    override fun invoke(state: SetChatBgUiState): SetChatBgUiState {
        return state.copy(resetPolling = MineSetChatResetPollingEntity(isLoading = true))
    }
}
