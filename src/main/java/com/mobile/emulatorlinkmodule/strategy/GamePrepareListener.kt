/*
 * Bridges the emulator's prepare callbacks to a suspended caller. Success resumes the continuation
 * with Unit, an error resumes it with a message built from the error code and text, and progress
 * updates are only logged.
 */
package com.mobile.emulatorlinkmodule.strategy

import com.blankj.utilcode.util.LogUtils
import com.mobile.commonmodule.utils.NewCoroutineUtils
import com.mobile.emulatorlinkmodule.plugin.CEmuGamePreparingInfo
import com.mobile.emulatorlinkmodule.plugin.COnEmuGamePrepareListener

internal class GamePrepareListener(private val safeContinuation: NewCoroutineUtils.SafeContinuation<Unit>) :
    COnEmuGamePrepareListener {
    override fun onError(errorCode: String, errorMsg: String) {
        LogUtils.dTag("temp", "onError", errorCode, Thread.currentThread().name, errorMsg)
        with(EmulatorLinkPlayManager) {
            resumeWithError(
                safeContinuation, getErrorMessage(errorCode, errorMsg)
            )
        }
    }

    override fun onPrepared() {
        LogUtils.dTag("temp", Thread.currentThread().name, "onPrepared")
        safeContinuation.tryResume(Unit)
    }

    /**
     * This callback does not resume the continuation, so the caller stays suspended until
     * onPrepared or onError.
     */
    override fun onPreparing(preparingInfo: CEmuGamePreparingInfo) {
        LogUtils.dTag("temp", Thread.currentThread().name, "onPreparing")
    }
}
