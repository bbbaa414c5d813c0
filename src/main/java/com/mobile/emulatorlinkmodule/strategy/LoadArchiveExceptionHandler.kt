/*
 * Hides the loading indicator when a coroutine fails. Message "1" shows the storage-permission
 * warning, and message "2" shows the save-failure text followed by the cause's message.
 */
package com.mobile.emulatorlinkmodule.strategy

import com.blankj.utilcode.util.StringUtils
import com.mobile.emulatorlinkmodule.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class LoadArchiveExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        with(EmulatorLinkPlayManager) {
            subject.dispatchShowLoading(false)
            // Messages other than "1" and "2" only hide the loading indicator.
            when (exception.message) {
                "1" -> {
                    subject.dispatchTip(getStoragePermissionWarnText())
                }

                "2" -> {
                    // If the cause or its message is null, the string template appends the literal
                    // text "null" after the failure text.
                    subject.dispatchTip(
                        "${StringUtils.getString(R.string.mame_save_fail)}${exception.cause?.message}"
                    )
                }
            }
        }
    }
}
