/*
 * Hands the stored prepare result to a listener on the main thread, or the "10009" error when
 * there is none.
 */
package com.zennorio.paas

import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.service.entiny.CGGamePrepareInfo

/**
 * 取本局的准备结果：在主线程回调，已准备好时给出结果，否则回调准备失败
 */
class PrepareInfoQuery {
    fun enqueue(listener: OnCGGameInfoListener<CGGamePrepareInfo>) {
        // This runs inline when already on the main thread; otherwise it is posted.
        CommonUtils.runOnMain {
            val info = ServiceLocator.getService(AccountProvider::class.java)?.prepareInfo
            if (info != null) {
                listener.onResponse(info)
            } else {
                val error = ErrorCodeHolder.instance.current()
                listener.onError(error.first, error.second)
            }
        }
    }
}
