/*
 * Stateless reducer that puts status back to INIT and leaves every other field, including
 * chatBgInfo, as it was.
 */
package com.mobile.minemodule.viewmodels

import com.mobile.basemodule.base.mvi.CommonStatus
import mine.state.SetChatBgUiState

internal object SetChatBgViewModelResetStatus : (SetChatBgUiState) -> SetChatBgUiState {

    override fun invoke(state: SetChatBgUiState): SetChatBgUiState {
        return state.copy(
            status = CommonStatus.INIT
        )
    }
}
