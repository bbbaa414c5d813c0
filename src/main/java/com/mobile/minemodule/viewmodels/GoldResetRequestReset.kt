/*
 * Sends the reset request for the intent's type, and uses an empty string when the type is null.
 */
package com.mobile.minemodule.viewmodels

import com.mobile.minemodule.entity.MineSetChatResetRespEntity
import com.mobile.minemodule.interfaces.mvi.SetChatBgIntent

internal suspend fun SetChatBgViewModel.goldResetRequestReset(
    intent: SetChatBgIntent.GoldResetIntent
): MineSetChatResetRespEntity {
    return repository.setChatReset(intent.type ?: "")
}
