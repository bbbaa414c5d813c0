/*
 * Handles the latency region result for one node in an indexed sequence of checks. Success and
 * error both post message 1 to the manager's handler carrying the next index. Neither posts
 * anything once the activity is destroyed.
 */
package com.mobile.gamemodule.strategy

import com.mobile.commonmodule.cgsdkplugin.CCGGameRegionInfo
import com.mobile.commonmodule.cgsdkplugin.COnCGGameInfoListener
import com.mobile.commonmodule.entity.NodeItem

/**
 * desc   : 节点延时检查listener
 */
class RttCheckListener(
    val manager: GameStartManager,
    val id: String,
    val item: NodeItem,
    val index: Int,
) : COnCGGameInfoListener<List<CCGGameRegionInfo>> {
    override fun onResponse(info: List<CCGGameRegionInfo>) {
        if (manager.isActivityDestroyed()) {
            return
        }
        // An empty result leaves the cache and the node's regionList unchanged, but the sequence
        // still advances.
        if (info.isNotEmpty()) {
            manager.mRegionCache.put(id, info)
            item.regionList = info
        }
        // obj is index + 1, so finishing node 2 posts 3.
        manager.mHandler.sendMessage(
            manager.mHandler.obtainMessage(
                1,
                index + 1
            )
        )
    }

    override fun onError(errorCode: String, errorMsg: String) {
        if (manager.isActivityDestroyed()) {
            return
        }
        manager.mHandler.sendMessage(
            manager.mHandler.obtainMessage(
                1,
                index + 1
            )
        )
    }
}
