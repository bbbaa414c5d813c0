/*
 * Hides the loading indicator when a coroutine fails and turns the exception message into a tip:
 * "1" shows the storage-permission warning, and "2" shows the wrapped cause's message.
 */
package com.mobile.emulatorlinkmodule.strategy

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class ArchiveListExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        with(EmulatorLinkPlayManager) {
            subject.dispatchShowLoading(false)
            // Any other message, including null, only hides the loading indicator and shows no
            // tip.
            when (exception.message) {
                "1" -> {
                    subject.dispatchTip(getStoragePermissionWarnText())
                }

                "2" -> {
                    subject.dispatchTip(exception.cause?.message)
                }
            }
        }
    }
}
