/*
 * Implemented by video pages so that callers can free their playback through release.
 */
package com.mobile.gamemodule.interfaces

/**
 * 可释放的视频播放页
 */
interface VideoPlayable {
    fun release()
}
