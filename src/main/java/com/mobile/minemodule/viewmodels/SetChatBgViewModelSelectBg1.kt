package com.mobile.minemodule.viewmodels

import mine.state.SetChatBgUiState

internal class SetChatBgViewModelSelectBg1(private val id: String) : (SetChatBgUiState) -> SetChatBgUiState {

    override fun invoke(state: SetChatBgUiState): SetChatBgUiState {
        return state.copy(
            chatBgInfo = state.getChatBgInfo()?.copy(
                bgList = state.getChatBgInfo()?.bgListValue?.map {
                    it.copy(
                        isSelect = (it.idValue == id)
                    )
                }?.toMutableList()
            )
        )
    }
}
