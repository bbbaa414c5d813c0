/*
 * Reducer that copies lockTitle and lockSubTitle from result into chatBgInfo and keeps its list
 * and button fields. If no chatBgInfo is loaded yet, the update is dropped.
 */
package com.mobile.minemodule.viewmodels

import com.mobile.commonmodule.entity.CommonUpdateRightsLockRespEntity
import mine.state.SetChatBgUiState

internal class SetChatBgViewModelUpdateLockInfo(private val result: CommonUpdateRightsLockRespEntity) : (SetChatBgUiState) -> SetChatBgUiState {

    override fun invoke(state: SetChatBgUiState): SetChatBgUiState {
        return state.copy(
            chatBgInfo = state.chatBgInfo?.copy(
                lockTitle = result.lockTitle, lockSubTitle = result.lockSubTitle
            )
        )
    }
}
