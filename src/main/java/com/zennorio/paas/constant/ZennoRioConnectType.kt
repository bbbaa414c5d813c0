/*
 * Integer codes that select a TCP or UDP connection, kept in a companion object.
 */
package com.zennorio.paas.constant

interface ZennoRioConnectType {

    companion object {
        /**
         * TCP方式连接
         */
        const val TCP = 0

        /**
         * UDP方式连接
         */
        const val UDP = 1

    }
}
