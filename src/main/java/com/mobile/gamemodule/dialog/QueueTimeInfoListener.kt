/*
 * Stores a node's estimated queue waiting time from a queue-info response; errors leave the
 * previous value unchanged.
 */
package com.mobile.gamemodule.dialog

import com.mobile.basemodule.utils.parseFloatOr
import com.mobile.commonmodule.cgsdkplugin.CZennoRioQueueInfo
import com.mobile.commonmodule.cgsdkplugin.COnCGGameInfoListener
import com.mobile.commonmodule.entity.NodeItem
import kotlin.math.ceil

class QueueTimeInfoListener(private val item: NodeItem) :  COnCGGameInfoListener<CZennoRioQueueInfo> {
    override fun onResponse(info: CZennoRioQueueInfo) {
        // Multiplies the queue total by the node's queueTime and rounds up, e.g. total 5 and "1.5"
        // give 7.5, stored as 8; a null total or unparsable queueTime gives 0.
        val realTime = ceil((info.total?:0) * item.queueTime.parseFloatOr(0F)).toFloat().toInt()
        item.queueWaitingTime = realTime
    }
    override fun onError(errorCode: String, errorMsg: String) {}
}
