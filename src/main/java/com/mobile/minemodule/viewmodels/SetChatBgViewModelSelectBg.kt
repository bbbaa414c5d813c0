/*
 * Reducer that sets select on each background entry whose id equals id and clears it on the rest,
 * so an unknown id leaves none selected.
 */
package com.mobile.minemodule.viewmodels

import mine.state.SetChatBgUiState

internal class SetChatBgViewModelSelectBg(private val id: String) : (SetChatBgUiState) -> SetChatBgUiState {

    override fun invoke(state: SetChatBgUiState): SetChatBgUiState {
        return state.copy(
            chatBgInfo = state.chatBgInfo?.copy(
                bgList = state.chatBgInfo?.bgList?.map {
                    it.copy(
                        select = (it.id == id)
                    )
                }?.toMutableList()
            )
        )
    }
}
