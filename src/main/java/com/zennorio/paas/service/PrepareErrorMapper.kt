/*
 * When a prepare request fails, it hands the Throwable to the poller's PrepareInfoObserver on the
 * main thread. It then substitutes a fresh CGGamePrepareInfo, so that one failed request yields an
 * item instead of an error that would end the polling stream.
 */
package com.zennorio.paas.service

import com.zennorio.paas.CommonUtils
import io.reactivex.functions.Function
import com.zennorio.paas.service.entiny.CGGamePrepareInfo

/**
 * 准备游戏的错误处理
 */
class PrepareErrorMapper(private val poll: PreparePollMapper) :
    Function<Throwable, CGGamePrepareInfo> {

    override fun apply(e: Throwable): CGGamePrepareInfo {
        CommonUtils.runOnMain {
            poll.observer.onError(e)
        }
        return CGGamePrepareInfo()
    }
}
