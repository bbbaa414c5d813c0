/*
 * Narrows a region list to its first count entries, lets ZennoRioManager.pickRegion choose one by
 * index, and passes the result to a String listener.
 */
package com.zennorio.paas

import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.model.CGGameRegionInfo
import kotlin.math.min

class RegionPickingListener(
    private val listener: OnCGGameInfoListener<String>,
    private val index: Int, 
    private val count: Int
) : OnCGGameInfoListener<List<CGGameRegionInfo>> {
    /**
     * With count 3, five regions are cut to the first 3, while two regions are both kept because
     * min caps the end index at the list size.
     */
    override fun onResponse(info: List<CGGameRegionInfo>) {
        // 只在前 count 个区域中选取
        listener.onResponse(
            ZennoRioManager.pickRegion(
                index, info.subList(
                    0, min(
                        count, info.size
                    )
                )
            )
        )
    }

    override fun onError(errorCode: String, errorMsg: String) {
        // Failures become an empty-string response rather than an error callback.
        listener.onResponse("")
    }
}
