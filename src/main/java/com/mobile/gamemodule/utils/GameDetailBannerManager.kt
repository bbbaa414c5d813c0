/*
 * Holds the detail banner's video players in one shared registry, keyed by string, so that they
 * can be released together.
 */
package com.mobile.gamemodule.utils

import com.mobile.gamemodule.interfaces.VideoPlayable

/**
 * 详情页 banner 的视频页：释放详情页时一并释放
 */
class GameDetailBannerManager private constructor() {

    val registry = Registry()

    class Registry {
        private val players = LinkedHashMap<String, VideoPlayable>()

        fun register(key: String, player: VideoPlayable) {
            players[key] = player
        }

        fun releaseAll() {
            // Entries stay after release, so clear must follow; otherwise a later releaseAll
            // releases the same players again.
            players.values.forEach { it.release() }
        }

        fun clear() {
            players.clear()
        }
    }

    companion object {
        val instance by lazy { GameDetailBannerManager() }
    }
}
