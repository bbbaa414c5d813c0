/*
 * Polls a reset order. It zeroes the count, then each round waits, requests and records the
 * attempt number; success reloads data, and the loop ends with stopPolling.
 */
package com.mobile.minemodule.viewmodels

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Polls until the reset succeeds, the attempt limit is reached or the coroutine is cancelled
internal suspend fun SetChatBgViewModel.goldResetStartPolling(
    maxPollingTimes: Int,
    intervalMs: Long,
    orderIdText: String
) {
    sendUiState {
        copy(
            resetPolling = resetPolling?.copy(
                isResetting = true,
                pollCount = 0
            )
        )
    }

    var attempt = 0
    while (attempt < maxPollingTimes && coroutineContext.isActive) {
        // Waits before each request, so the first poll comes one interval after the start.
        delay(intervalMs)
        attempt += 1

        val pollResult = requestOnce(orderIdText)
        sendUiState {
            copy(
                resetPolling = resetPolling?.copy(pollCount = attempt)
            )
        }

        if (pollResult?.isSuccessful == true) {
            loadData()
            break
        }
    }

    // A zero or negative maxPollingTimes skips straight here.
    stopPolling()
}
