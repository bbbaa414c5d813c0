/*
 * Bridges a permission-result callback to a continuation. It resumes only when every permission is
 * granted and otherwise fails with code "1". The never flag is ignored.
 */
package com.mobile.emulatorlinkmodule.strategy

import com.mobile.commonmodule.utils.NewCoroutineUtils

internal class StoragePermissionCallback(private val safeContinuation: NewCoroutineUtils.SafeContinuation<Unit>) : ((Boolean, Boolean) -> Unit){
    override fun invoke(all: Boolean, never: Boolean) {
        when{
            all -> safeContinuation.tryResume(Unit)
            else -> safeContinuation.tryResumeWithException(Throwable("1"))
        }
    }
}
