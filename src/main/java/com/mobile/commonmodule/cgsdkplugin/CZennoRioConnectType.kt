package com.mobile.commonmodule.cgsdkplugin

/**
 * 连接类型
 */
interface CZennoRioConnectType {

    /**
     * Values for connectType. Configs default to UDP.
     */
    companion object {
        /**
         * TCP 连接
         */
        const val TCP = 0

        /**
         * UDP 连接
         */
        const val UDP = 1

    }
}
