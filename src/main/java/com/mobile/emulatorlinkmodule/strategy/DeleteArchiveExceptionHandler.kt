/*
 * Coroutine exception handler for archive deletion. It hides loading and shows a tip for the
 * permission code "1" or for the delete-failure code "3", using the cause's message for code "3".
 */
package com.mobile.emulatorlinkmodule.strategy

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DeleteArchiveExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler{
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        EmulatorLinkPlayManager.run {
            subject.dispatchShowLoading(false)
            when{
                exception.message == "1" -> subject.dispatchTip(getStoragePermissionWarnText())
                // Code "2" and any other message only hide loading, and no continuation is resumed
                // here.
                exception.message == "3" -> subject.dispatchTip(exception.cause?.message)
            }
        }
    }
}
