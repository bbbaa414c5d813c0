/*
 * Reducer that puts a freshly loaded response in place as chatBgInfo and marks status SUCCESS,
 * replacing any list edits made before.
 */
package com.mobile.minemodule.viewmodels

import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.minemodule.entity.MineSetChatBgRespEntity
import mine.state.SetChatBgUiState

internal class SetChatBgViewModelLoadSuccess(private val result: MineSetChatBgRespEntity) :
    (SetChatBgUiState) -> SetChatBgUiState {

    override fun invoke(state: SetChatBgUiState): SetChatBgUiState {
        return state.copy(
            status = CommonStatus.SUCCESS, chatBgInfo = result
        )
    }
}
