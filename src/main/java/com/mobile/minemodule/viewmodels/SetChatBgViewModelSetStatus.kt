/*
 * Reducer that replaces only status with the given value; chatBgInfo and resetPolling pass through
 * unchanged.
 */
package com.mobile.minemodule.viewmodels

import com.mobile.basemodule.base.mvi.CommonStatus
import mine.state.SetChatBgUiState

internal class SetChatBgViewModelSetStatus(private val status: CommonStatus) : (SetChatBgUiState) -> SetChatBgUiState {

    override fun invoke(state: SetChatBgUiState): SetChatBgUiState {
        return state.copy(
            status = status
        )
    }
}
