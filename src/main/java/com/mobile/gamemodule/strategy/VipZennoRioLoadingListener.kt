/*
 * Turns a queue-info response into the VIP waiting time held in the loading info. It multiplies
 * the queue total by the current node's ordinaryUser value, using 0f as the fallback. It then
 * compares that product with the node's queueWaitingTime, and errors reset the time to 0.
 */
package com.mobile.gamemodule.strategy

import com.mobile.basemodule.utils.parseFloatOr
import com.mobile.commonmodule.cgsdkplugin.CZennoRioQueueInfo
import com.mobile.commonmodule.cgsdkplugin.COnCGGameInfoListener
import kotlin.math.max

class VipZennoRioLoadingListener(private val isDefExpress: Boolean) :
    COnCGGameInfoListener<CZennoRioQueueInfo> {
    override fun onResponse(info: CZennoRioQueueInfo) {
        val zt = info.total ?: 0
        val vipAllDuration =
            zt * GamePlayingManager.gameState.currentNode?.ordinaryUser.parseFloatOr(0f)
        val waitingTime = (GamePlayingManager.gameState.currentNode?.queueWaitingTime ?: 0)
        // Example: total 10 and ordinaryUser "3" give 30. With a waiting time of 12, the express
        // case stores 18 and the other case stores 0, because results are floored at 0.
        if (isDefExpress) {
            //服务器返回的时间有可能是负数
            val serverTime = if (waitingTime < 0) 0 else waitingTime
            GamePlayingManager.gameState.loadingInfo()
                .updateVipWaitingTime(max(vipAllDuration.toInt() - serverTime, 0).toLong())
        } else
            GamePlayingManager.gameState.loadingInfo()
                .updateVipWaitingTime(max(waitingTime - vipAllDuration.toInt(), 0).toLong())
    }

    override fun onError(errorCode: String, errorMsg: String) {
        GamePlayingManager.gameState.loadingInfo().updateVipWaitingTime(0)
    }


}
