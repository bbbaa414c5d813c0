package com.mobile.commonmodule.utils

import kotlinx.coroutines.CancellableContinuation

object NewCoroutineUtils {

    /**
     * Wraps a continuation that callbacks may resume late or more than once: only the first
     * result reaches it while it is active, the others are dropped.
     */
    class SafeContinuation<T> private constructor(private val continuation: CancellableContinuation<T>) {

        fun tryResume(value: T) = continuation.resumeSafely(value)

        fun tryResumeWithException(e: Throwable) = continuation.resumeWithExceptionSafely(e)

        companion object {
            @JvmStatic
            fun <T> create(continuation: CancellableContinuation<T>) = SafeContinuation(continuation)
        }
    }
}
