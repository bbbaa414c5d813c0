/*
 * Reducer that writes the same value into both btnStatus and btnTempStatus, so the temporary
 * status matches the committed one. A null chatBgInfo stays null.
 */
package com.mobile.minemodule.viewmodels

import mine.state.SetChatBgUiState

internal class SetChatBgViewModelSetBtnStatus(private val customBtnStatus: String?) :
    (SetChatBgUiState) -> SetChatBgUiState {

    override fun invoke(state: SetChatBgUiState): SetChatBgUiState {
        return state.copy(chatBgInfo = state.chatBgInfo?.copy(
            btnStatus = customBtnStatus, btnTempStatus = customBtnStatus
        ))
    }
}
