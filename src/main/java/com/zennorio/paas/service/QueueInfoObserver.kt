/*
 * Builds a ZennoRioQueueInfo from a queue response by carrying nums through and collecting type
 * strings from osdkList, while errors go to the listener unchanged.
 */
package com.zennorio.paas.service

import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.model.ZennoRioQueueInfo
import com.zennorio.paas.net.base.ResponseObserver
import com.zennorio.paas.service.entiny.CGGameQueueInfo

internal class QueueInfoObserver(private val listener: OnCGGameInfoListener<ZennoRioQueueInfo>) : ResponseObserver<CGGameQueueInfo>() {
    override fun onSuccess(response: CGGameQueueInfo) {
        val nums = response.nums
        val types = arrayListOf<String>()
        // Only maps that hold a perType entry contribute, in list order, and a null list gives an
        // empty list. For example, [{perType=a},{x=y}] gives [a].
        response.osdkList?.forEach { it["perType"]?.let { type -> types.add(type) } }
        val info = ZennoRioQueueInfo(nums, types)
        listener.onResponse(info)
    }

    override fun onError(errorCode: String, errorMsg: String) {
        listener.onError(errorCode, errorMsg)
    }
}
