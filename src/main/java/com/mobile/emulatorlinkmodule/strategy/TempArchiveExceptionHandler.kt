/*
 * Handles failures of temporary archive work by logging the cause's message with a "3" prefix and
 * releasing the emulator session. It shows no tip and resumes no continuation.
 */
package com.mobile.emulatorlinkmodule.strategy

import com.blankj.utilcode.util.LogUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class TempArchiveExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler{
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogUtils.dTag("temp 存档异常 ", "3" + exception.cause?.message)
        EmulatorLinkPlayManager.releaseSession()
    }

}
