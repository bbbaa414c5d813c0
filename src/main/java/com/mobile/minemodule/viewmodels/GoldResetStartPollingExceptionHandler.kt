/*
 * Acts as a coroutine exception handler for polling. It ends the resetting state and toasts the
 * exception message, or an empty string when the message is null.
 */
package com.mobile.minemodule.viewmodels

import com.mobile.minemodule.interfaces.mvi.SetChatBgEvent
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Registers under CoroutineExceptionHandler.Key, so the coroutine context finds it as its handler.
 */
internal class GoldResetStartPollingExceptionHandler(
    private val viewModel: SetChatBgViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.sendUiState {
            copy(resetPolling = resetPolling?.copy(isResetting = false))
        }
        viewModel.postEvent(SetChatBgEvent.ToastEvent(exception.message.orEmpty()))
    }
}
