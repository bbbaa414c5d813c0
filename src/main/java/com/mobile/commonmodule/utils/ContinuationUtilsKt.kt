package com.mobile.commonmodule.utils

import kotlinx.coroutines.CancellableContinuation

/**
 * 恢复协程并返回结果，如果激活。
 *
 * @param value 恢复结果。
 */
fun <T> CancellableContinuation<T>.resumeContinuation(value: T) {
    resumeIfActive(value)
}

/**
 * 恢复协程并抛出异常，如果激活。
 *
 * @param exception 异常。
 */
fun <T> CancellableContinuation<T>.resumeContinuationWithException(exception: Throwable) {
    resumeWithExceptionIfActive(exception)
}


/**
 * 尝试恢复协程并返回结果，如果激活。
 *
 * @param result 恢复结果。
 */
private fun <T> CancellableContinuation<T>.resumeIfActive(result: T) {
    // Skips a cancelled or already resumed continuation, so a late callback doesn't throw
    // IllegalStateException from a second resume.
    if (isActive) {
        resumeWith(Result.success(result))
    }
}


/**
 * 尝试恢复协程并抛出异常，如果激活。
 *
 * @param exception 异常。
 */
private fun <T> CancellableContinuation<T>.resumeWithExceptionIfActive(exception: Throwable) {
    if (isActive) {
        resumeWith(Result.failure(exception))
    }
}
