/*
 * Link modes as plain Int constants 0 to 2, unchecked.
 */
package com.jalsaro.data

interface PlayerLinkType {
    companion object {
        // 普通
        const val NORMAL = 0
        // 多人台
        const val MULTI_PLAYER = 1
        // 多人模式 走转发方式
        const val RELAY_Play = 2
    }
}
