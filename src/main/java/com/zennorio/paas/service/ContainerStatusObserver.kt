/*
 * Turns a container count reply into ZennoRioContainerInfo for the listener and passes errors
 * through unchanged.
 */
package com.zennorio.paas.service

import com.zennorio.paas.ContainerCountResponse
import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.model.ZennoRioContainerInfo
import com.zennorio.paas.net.base.ResponseObserver

class ContainerStatusObserver(private val listener: OnCGGameInfoListener<ZennoRioContainerInfo>) : ResponseObserver<ContainerCountResponse>() {
    override fun onSuccess(response: ContainerCountResponse) {
        this.listener.onResponse(ZennoRioContainerInfo().apply {
            // Null counts become 0; for example totalNum 8 with a null inUseNum gives 8 and 0.
            totalNum = response.totalNum ?: 0
            inUseNum = response.inUseNum ?: 0
        })
    }

    override fun onError(errorCode: String, errorMsg: String) {
        this.listener.onError(errorCode, errorMsg)
    }
}
