/*
 * Handles a failed reset response. It clears the resetting flag, turns two result codes into
 * dialog events carrying the message, and reports whether a dialog was posted.
 */
package com.mobile.minemodule.viewmodels

import com.mobile.minemodule.entity.MineSetChatResetRespEntity
import com.mobile.minemodule.interfaces.mvi.SetChatBgEvent

internal class GoldResetActionReset4(
    private val viewModel: SetChatBgViewModel
) : (Int?, String?, MineSetChatResetRespEntity?) -> Boolean {

    /**
     * A null or unlisted code returns false without posting anything, leaving the error to the
     * caller.
     */
    override fun invoke(
        resultCode: Int?,
        resultMsg: String?,
        errorData: MineSetChatResetRespEntity?
    ): Boolean {
        // Runs first, so resetting ends even for codes that return false.
        viewModel.sendUiState {
            copy(
                resetPolling = resetPolling?.copy(isResetting = false)
            )
        }
        // Returns true when the error code was handled with a gold dialog
        return when (resultCode) {
            -8 -> {
                viewModel.postEvent(SetChatBgEvent.ResetWillLackGoldDialog(resultMsg))
                true
            }

            -77 -> {
                viewModel.postEvent(SetChatBgEvent.ResetLackGoldDialog(resultMsg))
                true
            }

            else -> false
        }
    }
}
