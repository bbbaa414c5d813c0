/*
 * Records a reset response as in progress (a null resetPolling stays null), then starts polling
 * with its order id or an empty string.
 */
package com.mobile.minemodule.viewmodels

import com.mobile.minemodule.entity.MineSetChatResetRespEntity

internal suspend fun SetChatBgViewModel.goldResetActionReset3(result: MineSetChatResetRespEntity) {
    sendUiState {
        copy(
            resetPolling = resetPolling?.copy(
                isResetting = true,
                resetData = result
            )
        )
    }
    startPolling(result.orderIdText ?: "")
}
