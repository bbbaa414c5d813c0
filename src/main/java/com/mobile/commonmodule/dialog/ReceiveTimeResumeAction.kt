/*
 * Resumes a waiting coroutine with 1, skipping it once the coroutine is cancelled or already
 * resumed.
 */
package com.mobile.commonmodule.dialog

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 弹出提示的协程用时间恢复
 */
class ReceiveTimeResumeAction(
    private val continuation: CancellableContinuation<Int>
): () -> Unit {

    override fun invoke() {
        if (continuation.isActive) {
            continuation.resume(1)
        }
    }
}
