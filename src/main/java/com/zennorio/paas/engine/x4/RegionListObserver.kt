/*
 * Passes the region list result to X4CGGameEngine.dispatcher.regionInfoListener, then clears that
 * listener so a later result finds it null. Errors and empty lists go straight through. Otherwise
 * the regions are pinged through RegionPingUtil while a RegionHandler on the calling thread's
 * looper holds a timeout message. The ping result cancels that message, or the timeout sends the
 * regions filtered by rtt. onSuccess needs a thread with a Looper.
 */
package com.zennorio.paas.engine.x4

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.zennorio.paas.ZennoRioSettings
import com.zennorio.paas.ServiceLocator
import com.zennorio.paas.model.CGGameRegionInfo
import com.zennorio.paas.net.base.ResponseObserver
import com.zennorio.paas.utils.RegionPingUtil

/**
 * 云端列表监听器
 */
class RegionListObserver : ResponseObserver<List<CGGameRegionInfo>>() {
    override fun onSuccess(response: List<CGGameRegionInfo>) {
        if (response.isEmpty()) {
            X4CGGameEngine.dispatcher.regionInfoListener?.onResponse(response)
            X4CGGameEngine.dispatcher.regionInfoListener = null
        } else {
            // Stamps each region's ss with its position in the response, so the third region gets
            // 2.
            for (index in response.indices) {
                response[index].ss = index
            }

            // 测速超时后由 RegionHandler 返回按延迟过滤的列表
            val regionHandler = RegionHandler(response, Looper.myLooper()!!)
            val zennoRioSettings = ServiceLocator.getService(
                ZennoRioSettings::class.java
            )
            regionHandler.sendEmptyMessageDelayed(
                1,
                zennoRioSettings?.getRegionPingTimeout() ?: 10000L
            )
            // Removing message 1 stops the handler from sending a second, filtered list.
            RegionPingUtil.pingRegions(response) { regionList ->
                regionHandler.removeMessages(1)
                X4CGGameEngine.dispatcher.regionInfoListener?.onResponse(regionList)
                X4CGGameEngine.dispatcher.regionInfoListener = null
            }
        }
    }

    override fun onError(errorCode: String, errorMsg: String) {
        X4CGGameEngine.dispatcher.regionInfoListener?.onError(errorCode, errorMsg)
        X4CGGameEngine.dispatcher.regionInfoListener = null
    }

    /**
     * Keeps regions whose rtt is below 100, and a null rtt counts as 100. For example, rtts 40,
     * null and 120 keep only the 40 region.
     */
    private fun filterByRtt(
        regions: List<CGGameRegionInfo>
    ): List<CGGameRegionInfo> {
        val result = ArrayList<CGGameRegionInfo>()

        for (region in regions) {
            if ((region.rtt ?: 100L) < 100) {
                result.add(region)
            }
        }
        return result
    }

    @SuppressLint("HandlerLeak")
    private inner class RegionHandler(
        private val regions: List<CGGameRegionInfo>,
        looper: Looper
    ) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            X4CGGameEngine.dispatcher.regionInfoListener?.onResponse(filterByRtt(regions))
            X4CGGameEngine.dispatcher.regionInfoListener = null
        }
    }
}
