/*
 * Makes one poll request for a reset order's status through the repository and returns its
 * response.
 */
package com.mobile.minemodule.viewmodels

import com.mobile.minemodule.entity.MineSetChatResetPollingRespEntity

internal suspend fun SetChatBgViewModel.goldResetRequestOnce(
    orderIdText: String
): MineSetChatResetPollingRespEntity {
    return repository.pollChatReset(orderIdText)
}
