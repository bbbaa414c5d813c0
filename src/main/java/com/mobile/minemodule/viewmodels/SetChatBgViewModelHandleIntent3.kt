/*
 * Reducer that folds a picked photo into the chat background list. It edits a mutable copy of the
 * list and, depending on the intent's type, either writes the picked path onto the chosen entries
 * or adds newItem through model.
 */
package com.mobile.minemodule.viewmodels

import android.text.TextUtils
import com.mobile.minemodule.entity.MineSetChatBgItem
import com.mobile.minemodule.interfaces.mvi.SetChatBgIntent
import mine.state.SetChatBgUiState

internal class SetChatBgViewModelHandleIntent3(
    private val newItem: MineSetChatBgItem,
    private val intent: SetChatBgIntent,
    private val model: SetChatBgViewModel
) : (SetChatBgUiState) -> SetChatBgUiState {

    override fun invoke(state: SetChatBgUiState): SetChatBgUiState {
        // When chatBgInfo exists, btnTempStatus is always set to "5". If the list itself is null,
        // the new list holds only newItem.
        return state.copy(chatBgInfo = state.chatBgInfo?.copy(
            bgList = state.chatBgInfo?.bgListValue?.toMutableList()?.apply {
                // The cast requires the intent to be a SelectPhotoResultIntent; any other intent
                // type throws.
                val itemSelectIntent = (intent as SetChatBgIntent.SelectPhotoResultIntent)
                if ((3 == itemSelectIntent.type) || (2 == itemSelectIntent.type)) {
                    when {
                        // A null limit flag counts as false, so it takes the replace branch.
                        state.chatBgInfo?.isBgListWithinLimit ?: false -> {
                            // With no chosen item, firstOrNull gives null and the path counts as
                            // empty, so the else branch clears every localPath.
                            if (!TextUtils.isEmpty(firstOrNull { it.isChosen }?.localPath)) {
                                forEachIndexed { index, item ->
                                    if (item.isChosen && item.hasValidId) {
                                        this[index] = item.copy(localPath = itemSelectIntent.path)
                                    }
                                }
                            } else {
                                forEachIndexed { index, item ->
                                    when {
                                        item.isChosen && item.hasValidId -> {
                                            this[index] = item.copy(localPath = itemSelectIntent.path)
                                        }
                                        else -> {
                                            this[index] = item.copy(localPath = "")
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            // Over the limit, entries with a valid id are dropped and the rest are
                            // deselected before newItem goes in.
                            removeAll { it.hasValidId }
                            forEachIndexed { index, item ->
                                this[index] = item.copy(isSelect = false)
                            }
                            model.insertItem(this, newItem)
                        }
                    }
                } else if (1 == itemSelectIntent.type) {
                    forEachIndexed { index, item ->
                        this[index] = item.copy(isSelect = false)
                    }
                    model.insertItem(this, newItem)
                }
            } ?: mutableListOf(newItem),
            btnTempStatus = "5"
        ))
    }
}
