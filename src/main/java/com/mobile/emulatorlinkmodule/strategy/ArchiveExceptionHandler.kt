/*
 * Handles an uncaught failure in an archive coroutine. It hides the loading indicator, shows a tip
 * chosen by the exception's message code, and then fails the waiting continuation.
 */
package com.mobile.emulatorlinkmodule.strategy

import com.blankj.utilcode.util.StringUtils
import com.mobile.commonmodule.utils.NewCoroutineUtils
import com.mobile.emulatorlinkmodule.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ArchiveExceptionHandler(key: CoroutineExceptionHandler.Key, private val continuation: NewCoroutineUtils.SafeContinuation<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler{
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        EmulatorLinkPlayManager.run {
            subject.dispatchShowLoading(false)
            when{
                // StoragePermissionCallback throws code "1" when permission is denied, and
                // deleteFile throws code "3". Any other message still hides loading but shows no
                // tip.
                exception.message == "1" -> subject.dispatchTip(getStoragePermissionWarnText())
                exception.message == "2" -> subject.dispatchTip(StringUtils.getString(R.string.mame_save_fail)+ exception.cause?.message)
                exception.message == "3" -> subject.dispatchTip(exception.cause?.message)
            }
        }
        // The continuation resumes with a fresh Throwable, so the suspended caller receives
        // neither the code nor the cause.
        continuation.tryResumeWithException(Throwable())
    }

}
