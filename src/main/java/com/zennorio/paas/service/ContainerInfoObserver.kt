/*
 * Turns a container-count response into a ZennoRioContainerInfo and passes it to the wrapped
 * listener, while errors go to the listener unchanged.
 */
package com.zennorio.paas.service

import com.zennorio.paas.ContainerCountResponse
import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.model.ZennoRioContainerInfo
import com.zennorio.paas.net.base.ResponseObserver

internal class ContainerInfoObserver(private val listener: OnCGGameInfoListener<ZennoRioContainerInfo>) : ResponseObserver<ContainerCountResponse>() {
    override fun onSuccess(response: ContainerCountResponse) {
        val info = ZennoRioContainerInfo()
        // Counts the server leaves out become 0, so a response with neither field gives totalNum 0
        // and inUseNum 0.
        info.totalNum = response.totalNum ?: 0
        info.inUseNum = response.inUseNum ?: 0
        listener.onResponse(info)
    }

    override fun onError(errorCode: String, errorMsg: String) {
        listener.onError(errorCode, errorMsg)
    }
}
