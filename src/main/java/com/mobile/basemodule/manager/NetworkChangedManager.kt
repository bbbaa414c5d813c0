/*
 * Caches the current network type in a process-wide singleton and broadcasts changes. register
 * hooks the private listener into NetworkUtils. On each connect or disconnect the listener stores
 * the new type, posts it under "network_state_changed" and logs it; a connect also notifies the
 * common service first. unregister removes that same listener instance.
 */
package com.mobile.basemodule.manager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.EventBusUtils

object NetworkChangedManager {

    private const val logTag = "NetworkReceiver"

    /**
     * Volatile so a write from the listener is seen by readers on other threads; seeded once when
     * the object is first used.
     */
    @Volatile
    private var networkType = NetworkUtils.getNetworkType()

    fun register() {
        NetworkUtils.registerNetworkStatusChangedListener(networkChangedReceiver)
    }

    fun unregister() {
        NetworkUtils.unregisterNetworkStatusChangedListener(networkChangedReceiver)
    }

    fun getNetworkType(): NetworkUtils.NetworkType {
        return networkType
    }

    /**
     * Asks NetworkUtils directly instead of reading the cached field, so its answer can differ
     * from getNetworkType until the listener runs.
     */
    fun isConnected(): Boolean {
        return NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_NO
    }

    fun isMobileNetwork(): Boolean {
        // Depends on the enum placing NETWORK_5G through NETWORK_2G in consecutive ordinals; any
        // type inside that range counts as mobile.
        return (networkType.ordinal in NetworkUtils.NetworkType.NETWORK_5G.ordinal .. NetworkUtils.NetworkType.NETWORK_2G.ordinal)
    }

    fun setNetworkType(networkType: NetworkUtils.NetworkType) {
        this.networkType = networkType
    }


    private val networkChangedReceiver = object : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onConnected(networkType: NetworkUtils.NetworkType?) {
            setNetworkType(networkType ?: NetworkUtils.NetworkType.NETWORK_NO)
            ServiceRegistry.mCommonService.onNetworkConnected()
            EventBusUtils.postEventWithData("network_state_changed", getNetworkType())
            LogUtils.dTag(logTag, getNetworkType())
        }

        override fun onDisconnected() {
            setNetworkType(NetworkUtils.NetworkType.NETWORK_NO)
            EventBusUtils.postEventWithData("network_state_changed", getNetworkType())
            LogUtils.dTag(logTag, getNetworkType())
        }
    }

}
