package com.mobile.gamemodule.dialog

import android.content.DialogInterface
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * 高配游戏 jam 弹框关闭监听：未继续时以异常恢复协程
 */
class HighGameJamDismissListener(
    private val failOnDismiss : Ref.BooleanRef,
    private val continuation : CancellableContinuation<String>
) : DialogInterface.OnDismissListener {

    /**
     * Only when failOnDismiss is still true, meaning continueCallBack never ran, does the waiting coroutine
     * fail with a bare Throwable.
     */
    override fun onDismiss(di: DialogInterface) {
        if(failOnDismiss.element == true){
            continuation.resumeWithException(Throwable())
        }
    }
}
