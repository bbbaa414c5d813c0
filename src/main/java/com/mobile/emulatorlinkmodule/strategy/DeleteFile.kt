/*
 * Deletes a file as a suspend call, turning the result of the blocking delete into a normal resume
 * or a failed continuation.
 */
package com.mobile.emulatorlinkmodule.strategy

import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.mobile.commonmodule.utils.NewCoroutineUtils
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine

//删除文件
internal suspend fun deleteFile(path : String){
    suspendCancellableCoroutine<Unit>{ it ->
        val safeContinuation = NewCoroutineUtils.SafeContinuation.create(it)
        when{
            // An empty path counts as nothing to delete, so the call resumes normally.
            TextUtils.isEmpty(path) -> safeContinuation.tryResume(Unit)
            else -> {
                try {
                    if (!FileUtils.delete(File(path))) throw Exception("Failed to delete file: $path")
                    safeContinuation.tryResume(Unit)
                }catch (e : Exception){
                    // A failure is wrapped as message "3" with the original text as the cause's
                    // message, which is the form the archive exception handlers read.
                    safeContinuation.tryResumeWithException(Throwable("3", Throwable(e.message)))
                }
            }
        }
    }
}
