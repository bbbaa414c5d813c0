/*
 * Resumes a CancellableContinuation with a value or with a Throwable only while it is still
 * active, so a callback that fires after cancellation or fires twice logs at debug level instead
 * of throwing.
 */
package com.mobile.commonmodule.utils

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CancellableContinuation

/**
 * 扩展函数：安全恢复 Continuation
 * 如果 continuation 已经完成，则不会执行恢复操作，避免异常
 */
internal fun <T> CancellableContinuation<T>.resumeSafely(value: T) {
    // The isActive check and resumeWith are two separate steps, so the catch below still covers a
    // cancellation that lands between them.
    if (isActive) {
        try {
            // 尝试恢复
            resumeWith(kotlin.Result.success(value))
        } catch (e: IllegalStateException) {
            // 可能在检查和恢复之间协程被取消，需要捕获异常
            LogUtils.dTag("SafeContinuation", "尝试恢复已完成的 continuation", e)
        }
    }
}

/**
 * 扩展函数：安全恢复 Continuation（使用异常）
 */
internal fun <T> CancellableContinuation<T>.resumeWithExceptionSafely(e: Throwable) {
    if (isActive) {
        try {
            resumeWith(kotlin.Result.failure(e))
        } catch (ex: IllegalStateException) {
            LogUtils.dTag("SafeContinuation", "尝试恢复已完成的 continuation", ex)
        }
    }
}
