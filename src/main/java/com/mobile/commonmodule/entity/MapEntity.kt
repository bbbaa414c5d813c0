/*
 * Mutable holder of five string identifiers for a client, game, device and channel, each
 * defaulting to empty.
 */
package com.mobile.commonmodule.entity

data class MapEntity(
        /**
         * 设备唯一标志
         */
        var client_id: String = "",

        /**
         * 游戏的唯一标记
         */
        var game_key: String = "",

        /**
         * 游戏ID
         */
        var game_id: String = "",

        /**
         * 设备ID
         */
        var device_id: String = "",

        /**
         * 渠道号
         */
        var channel: String = ""
)
