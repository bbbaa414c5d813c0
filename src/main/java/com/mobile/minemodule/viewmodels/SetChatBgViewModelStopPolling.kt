/*
 * Stateless reducer that clears isLoading on resetPolling. If resetPolling is null it stays null,
 * and nothing else changes.
 */
package com.mobile.minemodule.viewmodels

import mine.state.SetChatBgUiState

internal object SetChatBgViewModelStopPolling : (SetChatBgUiState) -> SetChatBgUiState {

    override fun invoke(state: SetChatBgUiState): SetChatBgUiState {
        return state.copy(
            resetPolling = state.resetPolling?.copy(isLoading = false)
        )
    }
}
