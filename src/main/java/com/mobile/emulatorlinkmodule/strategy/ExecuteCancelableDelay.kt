/*
 * Runs one action at once and a second one after a delay, skipping the second if the receiver
 * scope is no longer active.
 */
package com.mobile.emulatorlinkmodule.strategy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * 先执行 immediateAction，延时后若协程仍处于活动状态再执行 delayedAction
 */
internal suspend fun CoroutineScope.executeCancelableDelay(
    immediateAction: () -> Unit,
    delayMillis: Long,
    delayedAction: () -> Unit
) {
    immediateAction()
    delay(delayMillis)
    // This checks the receiver scope, so delayedAction is skipped if that scope was cancelled
    // during the wait.
    if (isActive) {
        delayedAction()
    }
}
