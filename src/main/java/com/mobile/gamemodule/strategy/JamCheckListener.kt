/*
 * Bridges a container-usage query into a suspended coroutine. The continuation resumes with true
 * when usage exceeds the limit held in the IntRef, and with false otherwise or on error. After a
 * response, the start callback's jam status is also refreshed.
 */
package com.mobile.gamemodule.strategy

import com.mobile.commonmodule.cgsdkplugin.CZennoRioContainerInfo
import com.mobile.commonmodule.cgsdkplugin.COnCGGameInfoListener
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * desc   : 卡顿状态查询listener
 */
class JamCheckListener(
    val limitValue: Ref.IntRef,
    val continuation: CancellableContinuation<Boolean>,
    val manager: GameStartManager
) : COnCGGameInfoListener<CZennoRioContainerInfo> {
    override fun onResponse(info: CZennoRioContainerInfo) {
        // Equal counts are not jammed: with a limit of 5, 5 in use resumes false.
        if (info.inUseNum <= limitValue.element) {
            // 可以游戏
            continuation.resume(false)
            manager.gameStartCallback?.refreshHighConfigGameJamStatus(false)
        } else {
            continuation.resume(true)
            manager.gameStartCallback?.refreshHighConfigGameJamStatus(true)
        }

    }

    /**
     * An error treats the game as not jammed and leaves the callback's jam status untouched.
     */
    override fun onError(errorCode: String, errorMsg: String) {
        continuation.resume(false)
    }
}
