/*
 * Coroutine exception handler that turns a failed game-start coroutine's exception into an error
 * string sent through the play manager's subject.
 */
package com.mobile.emulatorlinkmodule.strategy

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class OpenGameExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val msgCause = exception.cause?.message ?: ""
        val code = exception.message
        // A "-1" message sends only the cause text. Any other message sends "code--cause", so
        // message "404" with cause "timeout" gives "404--timeout". A missing cause gives an empty
        // string.
        if (code == "-1") {
            EmulatorLinkPlayManager.instance.subject.dispatchErrorCode(msgCause)
        } else {
            LogUtils.dTag("temp", msgCause)
            EmulatorLinkPlayManager.instance.subject.dispatchErrorCode("$code--$msgCause")
        }
    }
}
